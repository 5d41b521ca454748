package com.sl.animalquarantine.base;

import com.sl.animalquarantine.bean.EnumMyModelBean;
import com.sl.animalquarantine.bean.EnumTextArrayBean;
import com.sl.animalquarantine.util.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Code tables. The server enums (290 object type, 610 use, 620 transport type, 630 amount unit,
 * 640 place type, ...) are read from the "Enums" preference that the enums callback stores; the
 * validity periods, disinfectants and target kinds are fixed lists.
 */
public class CodeDict {
    /**
     * Target kinds: tab labels and the object types sent with them as extra "ObjectType".
     */
    public static String farmType = "养殖场";
    public static String householdType = "养殖户";
    public static int pageSizeSmall = 10;
    public static int pageSizeLarge = 20;

    /**
     * Validity periods; the id of an entry is its position plus one. Months are used for bees,
     * days for everything else.
     */
    private static final List<String> MONTHS = Arrays.asList("壹月", "贰月", "叁月", "肆月", "伍月", "陆月");
    /**
     * Index 0 is id 1: getDayId("叁天") returns 2 + 1 = 3, and getDayName(3) returns "叁天".
     */
    private static final List<String> DAYS = Arrays.asList("壹天", "贰天", "叁天", "肆天", "伍天", "陆天", "柒天");

    /**
     * Disinfectants offered in the pickers; the last entry stands for free input.
     */
    private static final String[] DISINFECTANTS = {"二氧化氯", "消毒乐", "农尔乐", "百毒速杀", "戊二醛",
            "0.5%过氧乙酸", "菌毒敌", "苯扎溴铵", "新奥力", "聚维酮碘", "次氯酸钠", "其他"};

    /**
     * @return the entries of the given enum type, or an empty list when it is not stored
     */
    public static List<EnumTextArrayBean> getEnumTextList(int enumType) {
        // getList runs on every lookup, so getEnumText and getEnumValue re-read the stored enums
        // each time and pick up a new enums callback at once.
        List<EnumMyModelBean> enums = SpUtil.getInstance(MyApplication.getAppContext()).getList("Enums", EnumMyModelBean.class);
        for (EnumMyModelBean bean : enums) {
            // The first matching type with a non-null text array wins. An entry of that type with
            // a null array is skipped, so a later duplicate can still match.
            if (bean.getEnumTypeValue() == enumType && bean.getEnumTextArray() != null) {
                return bean.getEnumTextArray();
            }
        }
        return new ArrayList<>();
    }

    /**
     * @return the text of the entry with the given value, or "" when there is none
     */
    public static String getEnumText(int value, int enumType) {
        for (EnumTextArrayBean bean : getEnumTextList(enumType)) {
            // The first entry with the value wins. An unknown type also gives "", so callers
            // cannot tell the two cases apart.
            if (bean.getValue() == value) {
                return bean.getText();
            }
        }
        return "";
    }

    /**
     * @return the value of the entry with the given text, or 0 when there is none
     */
    public static int getEnumValue(String text, int enumType) {
        for (EnumTextArrayBean bean : getEnumTextList(enumType)) {
            // Entries with null text are skipped, and a null argument matches nothing. 0 is also
            // returned for a real entry whose value is 0.
            if (bean.getText() != null && bean.getText().equals(text)) {
                return bean.getValue();
            }
        }
        return 0;
    }

    /**
     * @return the id of a month period such as "叁月", or 0 for an unknown text
     */
    public static int getMonthId(String text) {
        // indexOf gives -1 for unknown text, so the +1 maps it to 0. "叁月" is index 2, so it gives
        // 3.
        return MONTHS.indexOf(text) + 1;
    }

    /**
     * @return the id of a day period such as "叁天", or 0 for an unknown text
     */
    public static int getDayId(String text) {
        return DAYS.indexOf(text) + 1;
    }

    /**
     * @return the text of a month period id, or "" for an unknown id
     */
    public static String getMonthName(int id) {
        // The bounds check turns out-of-range ids into "" instead of an exception.
        return id >= 1 && id <= MONTHS.size() ? MONTHS.get(id - 1) : "";
    }

    /**
     * @return the text of a day period id, or "" for an unknown id
     */
    public static String getDayName(int id) {
        return id >= 1 && id <= DAYS.size() ? DAYS.get(id - 1) : "";
    }

    /**
     * @return a new list of the disinfectant names
     */
    public static List<String> getDisinfectantNames() {
        // Arrays.asList is fixed-size. The copy lets callers add or remove entries without
        // touching DISINFECTANTS.
        return new ArrayList<>(Arrays.asList(DISINFECTANTS));
    }
}
