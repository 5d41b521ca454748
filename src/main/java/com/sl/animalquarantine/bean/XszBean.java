package com.sl.animalquarantine.bean;

/**
 * Vehicle-licence (行驶证) OCR result; only the vehicle identification number is read.
 */
public class XszBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        /**
         * Stays null unless the parsed result sets it. Check it before calling getWords.
         */
        private WordsBean 车辆识别代号;

        public WordsBean get车辆识别代号() {
            return 车辆识别代号;
        }
    }

    public static class WordsBean {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
