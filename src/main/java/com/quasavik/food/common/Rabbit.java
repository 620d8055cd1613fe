package com.quasavik.food.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts Burmese text from Unicode to Zawgyi. Zawgyi numbers the medials and the asat one
 * place lower, writes the vowel sign E and the medial RA before the consonant, kinzi after it,
 * and has a letter of its own for each stacked consonant and for some pairs of signs.
 */
public class Rabbit {
    private static final String CONSONANT = "[\u1000-\u1021\u1025\u1027\u103F]";
    private static final String UNI_SIGNS = "\u103A\u103B\u103C\u103D\u103E\u103F";
    private static final String ZG_SIGNS = "\u1039\u103A\u103B\u103C\u103D\u1086";
    private static final String STACKED_UNI = "\u1000\u1001\u1002\u1003\u1005\u1006\u1007\u1008\u100B\u100C\u100F\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101C";
    private static final String STACKED_ZG = "\u1060\u1061\u1062\u1063\u1065\u1066\u1068\u1069\u106C\u106D\u1070\u1071\u1073\u1075\u1076\u1077\u1078\u1079\u107A\u107B\u107C\u1085";
    private static final Pattern STACKED = Pattern.compile("\u1039([\u1000-\u1021])");
    /** Consonants too wide for the narrow medial RA. */
    private static final String WIDE = "[\u1003\u1006\u100A\u100F\u1011\u1018\u101A\u101C\u101E\u101F\u1021]";

    public static String uni2zg(String input) {
        String text = input.replaceAll("\u1004\u103A\u1039(" + CONSONANT + ")", "$1\u1064");
        Matcher stacked = STACKED.matcher(text);
        StringBuffer unstacked = new StringBuffer();
        while (stacked.find()) {
            int index = STACKED_UNI.indexOf(stacked.group(1));
            stacked.appendReplacement(unstacked, index < 0 ? stacked.group() : STACKED_ZG.substring(index, index + 1));
        }
        text = stacked.appendTail(unstacked).toString()
                .replaceAll("(" + CONSONANT + "[\u1060-\u1085]*[\u103B-\u103E]*)\u1031", "\u1031$1")
                .replaceAll("(" + CONSONANT + "[\u1060-\u1085]*)\u103C", "\u103C$1");
        StringBuilder zawgyi = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            int index = UNI_SIGNS.indexOf(c);
            zawgyi.append(index < 0 ? c : ZG_SIGNS.charAt(index));
        }
        return zawgyi.toString()
                .replace("\u103A\u103C", "\u103C\u107D")
                .replace("\u103C\u103D", "\u108A")
                .replace("\u103D\u102F", "\u1088")
                .replaceAll("\u103B(?!" + WIDE + ")(?=[\u1000-\u1021])", "\u107E");
    }
}
