package com.sl.animalquarantine.util;

/**
 * Masks ID card numbers for display.
 */
public class IdCardMasker {
    private static final int KEEP_START = 6;
    private static final int KEEP_END = 4;

    /**
     * Keeps the first six and last four characters and stars the rest, e.g.
     * "110101199003071234" gives "110101********1234"; null gives "" and short numbers are
     * returned unchanged.
     */
    public static String mask(String idCardNo) {
        if (idCardNo == null) {
            return "";
        }
        // With ten characters or fewer there is nothing between the kept ends, so the text is
        // returned as it is.
        if (idCardNo.length() <= KEEP_START + KEEP_END) {
            return idCardNo;
        }
        StringBuilder sb = new StringBuilder(idCardNo.substring(0, KEEP_START));
        // One star per hidden character, so the masked text keeps its original length.
        for (int i = KEEP_START; i < idCardNo.length() - KEEP_END; i++) {
            sb.append('*');
        }
        return sb.append(idCardNo.substring(idCardNo.length() - KEEP_END)).toString();
    }
}
