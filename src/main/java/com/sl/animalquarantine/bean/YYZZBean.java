package com.sl.animalquarantine.bean;

/**
 * Business-licence (营业执照) OCR result; the unit name and the licence number are read.
 */
public class YYZZBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {

        /**
         * Each entry stays null unless the parsed result sets it. Test both before calling
         * getWords.
         */
        private WordsBean 单位名称;
        private WordsBean 证件编号;

        public WordsBean get单位名称() {
            return 单位名称;
        }

        public WordsBean get证件编号() {
            return 证件编号;
        }
    }

    public static class WordsBean {

        private String words;

        public String getWords() {
            return words;
        }
    }
}
