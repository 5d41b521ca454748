/*
 * Feeds CodeDict a hand-written server reply, parsed by Gson into EnumsResult and stored through
 * SpUtil under the key Enums. It then checks lookups that hit, lookups that miss on value or type,
 * and a lookup with an unknown type. A second test covers the month and day name tables in both
 * directions.
 */
package com.sl.animalquarantine.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sl.animalquarantine.bean.result.EnumsResult;
import com.sl.animalquarantine.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's enums, stored as the home screen stores them, are looked up by type, value and text.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeDictTest {

    @Test
    public void storedEnumsAreLookedUpByTypeValueAndText() {
        String reply = "{\"IsSuccess\":true,\"myJsonModel\":{\"myModel\":{\"ServerEnumArray\":["
                + "{\"EnumTypeValue\":290,\"EnumTypeName\":\"ObjType\",\"EnumTextArray\":["
                + "{\"EnumTypeValue\":290,\"Text\":\"养殖场\",\"Value\":10},{\"EnumTypeValue\":290,\"Text\":\"养殖户\",\"Value\":20}]},"
                + "{\"EnumTypeValue\":630,\"EnumTypeName\":\"Unit\",\"EnumTextArray\":["
                + "{\"EnumTypeValue\":630,\"Text\":\"头\",\"Value\":1},{\"EnumTypeValue\":630,\"Text\":\"只\",\"Value\":2}]}]}}}";
        SpUtil.getInstance(MyApplication.getAppContext())
                .putObject("Enums", new Gson().fromJson(reply, EnumsResult.class).getMyJsonModel().getMyModel().getServerEnumArray());

        assertEquals(2, CodeDict.getEnumTextList(630).size());
        assertEquals("养殖户", CodeDict.getEnumText(20, 290));
        assertEquals(2, CodeDict.getEnumValue("只", 630));
        // Value 1 exists only under type 630, so looking it up under 290 gives an empty string
        // rather than text from the wrong type.
        assertEquals("", CodeDict.getEnumText(1, 290));
        // Text that is not in the given type's list gives 0.
        assertEquals(0, CodeDict.getEnumValue("头", 290));
        assertTrue(CodeDict.getEnumTextList(640).isEmpty());
    }

    @Test
    public void validityPeriodsMapBothWays() {
        assertEquals(3, CodeDict.getMonthId("叁月"));
        assertEquals("叁月", CodeDict.getMonthName(3));
        assertEquals(7, CodeDict.getDayId(CodeDict.getDayName(7)));
        // A name that is not in the day table maps to 0.
        assertEquals(0, CodeDict.getDayId("拾天"));
    }
}
