package com.sl.animalquarantine.bean;

/**
 * Licence-plate OCR result: words_result.number holds the recognised plate.
 */
public class CarNumberBean {

    /**
     * Nothing in this class assigns it, so it stays null unless the parsed reply sets it. Check it
     * before calling getNumber.
     */
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        private String number;

        public String getNumber() {
            return number;
        }
    }
}
