/*
 * Models one group of the platform menu, keyed by ObjType, with its ObjMenus list. The sample JSON
 * shows groups whose list is empty. ObjMenusBean is one menu item, and its equals compares only
 * Uri. So List.contains, indexOf and remove treat two items with the same Uri as the same item,
 * even when their titles or IDs differ.
 */
package com.sl.animalquarantine.bean.login;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.List;
import java.util.Objects;

public class PlatMenuBean {
    /*
     * "MyApiUserModel": null,
           "MyModel": [
               {
                   "ObjMenus": [],
                   "ObjType": 0
               },
               {
                   "ObjMenus": [],
                   "ObjType": 11
               },
               {
                   "ObjMenus": [],
                   "ObjType": 12
               }
               {
                   "ObjMenus": [
                       {
                           "ExContent": null,
                           "MenuID": 7,
                           "ParentID": 0,
                           "Sort": 20,
                           "Title": "追溯",
                           "Uri": "/Radar"
                       },
                       {
                           "ExContent": null,
                           "MenuID": 9,
                           "ParentID": 0,
                           "Sort": 30,
                           "Title": "发生地",
                           "Uri": "/Event/Index"
                       },
                   ],
                   "ObjType": 21
               }
           ],
    */

    private int ObjType;

    /**
     * May be an empty list, as the sample shows for ObjType 0, 11 and 12.
     */
    private List<ObjMenusBean> ObjMenus;

    public List<ObjMenusBean> getObjMenus() {
        return ObjMenus;
    }

    public int getObjType() {
        return ObjType;
    }

    public void setObjMenus(List<ObjMenusBean> objMenus) {
        ObjMenus = objMenus;
    }

    public void setObjType(int objType) {
        ObjType = objType;
    }

    /**
     * One menu item. Its fields are public and also have getters and setters. In the sample, Sort
     * rises as 20 then 30, and ParentID is 0 for both items.
     */
    public static class ObjMenusBean {

        public int MenuID;
        public int ParentID;
        public String Title;
        public String Uri;
        public String ExContent;    // *自定义额外内容，格式自定。   业务流程平台 01：业检无主体检测(ExContent 区域建议案 地址编码可用分隔符连接在一起)  02：业检单一主体检测
        public int Sort;


        public String getExContent() {
            return ExContent;
        }

        public int getMenuID() {
            return MenuID;
        }

        public int getParentID() {
            return ParentID;
        }

        public int getSort() {
            return Sort;
        }

        public String getTitle() {
            return Title;
        }

        public String getUri() {
            return Uri;
        }

        public void setExContent(String exContent) {
            ExContent = exContent;
        }

        public void setMenuID(int menuID) {
            MenuID = menuID;
        }

        public void setParentID(int parentID) {
            ParentID = parentID;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUri(String uri) {
            Uri = uri;
        }


        /**
         * Objects.equals needs API 19, which this annotation records.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public boolean equals(Object o) {
            // The same reference is always equal, so no field is compared.
            if (this == o) {
                return true;
            }
            // Compares the exact class rather than using instanceof, so an instance of a subclass
            // is never equal to an ObjMenusBean.
            if (o == null || ObjMenusBean.class != o.getClass()) {
                return false;
            }
            ObjMenusBean objMenusBean = (ObjMenusBean) o;
            // Objects.equals also counts two null Uris as equal. For example, items with MenuID 7
            // and MenuID 9 that both have a null Uri compare equal.
            return Objects.equals(this.getUri(), objMenusBean.getUri());
        }
    }
}
