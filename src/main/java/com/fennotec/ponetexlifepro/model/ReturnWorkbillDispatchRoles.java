/*
 * Holds a three-level selection tree: body lists BodyBean groups, each with a childList of
 * ChildListBeanXX nodes, which in turn hold ChildListBeanX leaves. Every level has a name and a
 * select flag, and the two lower levels also carry an id. The flags are independent fields, so
 * ticking a group never ticks its children here; any such spread must walk the lists. A netWork
 * flag sits beside body.
 */
package com.fennotec.ponetexlifepro.model;

import com.fennotec.ponetexlifepro.model.base.ReturnFMBean;

import java.util.List;

public class ReturnWorkbillDispatchRoles extends ReturnFMBean {

    private boolean netWork;
    private List<BodyBean> body;

    public boolean isNetWork() {
        return netWork;
    }

    public void setNetWork(boolean netWork) {
        this.netWork = netWork;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {

        private String name;
        /**
         * select is a primitive boolean, so every group starts unselected; a group has no id, so
         * it is told apart only by name or position.
         */
        private boolean select;
        private List<ChildListBeanXX> childList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildListBeanXX> getChildList() {
            return childList;
        }

        public void setChildList(List<ChildListBeanXX> childList) {
            this.childList = childList;
        }

        /**
         * The X suffixes mark depth only: ChildListBeanXX is the middle level and ChildListBeanX,
         * nested inside it, is the leaf.
         */
        public static class ChildListBeanXX {

            private String id;
            private String name;
            private boolean select;
            /**
             * childList is null until set, so code walking the tree must check it at each level
             * before iterating; the leaf type has no childList, which ends the tree at depth
             * three.
             */
            private List<ChildListBeanX> childList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildListBeanX> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBeanX> childList) {
                this.childList = childList;
            }

            public static class ChildListBeanX {

                private String id;
                private String name;
                /**
                 * A leaf has the same id, name and select fields as its parent but no children, so
                 * gathering chosen leaves means walking group, middle node and leaf and reading
                 * isSelect at the leaf.
                 */
                private boolean select;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
