/*
 * Models a three-level area tree: a code and message wrap top-level entries, each holding
 * second-level children that hold leaf entries.
 */
package com.norretra.xzap.bean;

import java.util.List;

public class GetAllAreaProtocal {

    public String code;
    public String msg;
    public List<MainData> data;

    public static class MainData {

        public String dist_code;
        public String dist_name;
        /**
         * Stays null unless set, so code walking the tree must check it before iterating.
         */
        public List<SubData> children;

        public static class SubData {

            public String dist_code;
            public String dist_name;
            public List<ChildData> children;

            public static class ChildData {

                public String dist_code;
                public String dist_name;
            }
        }
    }
}
