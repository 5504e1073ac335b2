/*
 * Groups resource identifiers by kind in nested holder classes; only the styleable holder carries
 * values.
 */
package com.valberia.saopaulopapeldeparede4k;

public final class ResourceIds {
    /**
     * Private constructors here and in every nested class keep these holders static-only.
     */
    private ResourceIds() {
    }
    public static final class attr {
        private attr() {
        }
    }
    public static final class color {
        private color() {
        }
    }
    public static final class drawable {
        private drawable() {
        }
    }
    public static final class font {
        private font() {
        }
    }
    public static final class id {
        private id() {
        }
    }
    public static final class layout {
        private layout() {
        }
    }
    public static final class menu {
        private menu() {
        }
    }
    public static final class mipmap {
        private mipmap() {
        }
    }
    public static final class raw {
        private raw() {
        }
    }
    public static final class string {
        private string() {
        }
    }
    public static final class style {
        private style() {
        }
    }
    public static final class styleable {
        /**
         * Four attribute ids held in array order, so an entry's position is its index; inserting
         * or reordering entries changes which id any index returns.
         */
        public static final int[] attributeIds = {2130903405, 2130903420, 2130904200, 2130904218};
        private styleable() {
        }
    }
    public static final class xml {
        private xml() {
        }
    }
}
