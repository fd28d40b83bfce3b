/*
 * Mutable model extending ReturnMessageBean with a data payload shaped as a four-level tree. A
 * DataBean holds task-level Strings and a list of MacroListBean entries; each of those holds a
 * list of EqListBean entries, and each of those holds a list of AttrListBean entries. The tree has
 * no back references and is filled by setters and read by getters with no checks. MacroListBean
 * and its nested types implement Serializable while DataBean does not. ReturnTaskListBean reuses
 * MacroListBean for its own macro list.
 */
package com.fennotec.ponetexlifepro.model.inspection;

import com.fennotec.ponetexlifepro.model.base.ReturnMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data field to what ReturnMessageBean carries. data stays null until setData is
 * called, so readers must check it before walking the tree.
 */
public class ReturnStartTakBean extends ReturnMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Top level of the payload: recordId, taskid, frequency, type and taskcomplete are kept as raw
     * Strings, so any numeric or flag meaning is left to callers. It does not implement
     * Serializable, so Java serialization works on MacroListBean subtrees but not on a whole
     * DataBean.
     */
    public static class DataBean {

        private String recordId;
        private String taskid;
        private String frequency;
        private String type;
        /**
         * Held as text, not a boolean; this class assigns it no fixed values.
         */
        private String taskcomplete;
        /**
         * The setter stores the list reference it is given without copying, so later changes the
         * caller makes to that list show through here. Null and empty are distinct states that
         * callers see as-is.
         */
        private List<MacroListBean> macroList;

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTaskcomplete() {
            return taskcomplete;
        }

        public void setTaskcomplete(String taskcomplete) {
            this.taskcomplete = taskcomplete;
        }

        public List<MacroListBean> getMacroList() {
            return macroList;
        }

        public void setMacroList(List<MacroListBean> macroList) {
            this.macroList = macroList;
        }

        /**
         * One entry of the macro list, made of id, name, equipNbr, iscomplete, type, img,
         * staffName, remark, imgs, bltNbr and eqListCount as Strings, plus a list of EqListBean
         * children. ReturnTaskListBean.TaskListBean uses this same class, so adding or renaming a
         * field here changes both models.
         */
        public static class MacroListBean implements Serializable {

            private String id;
            private String name;
            private String equipNbr;
            /**
             * Completion state held as a String; nothing here maps it to a boolean.
             */
            private String iscomplete;
            private String type;
            /**
             * img and imgs are two independent String fields; neither is derived from the other or
             * kept in step with it.
             */
            private String img;
            private String staffName;
            private String remark;
            private String imgs;
            private String bltNbr;
            /**
             * Kept as its own String and not computed from eqList, so nothing in this class keeps
             * the two equal. For example, setting eqList to a two-item list leaves eqListCount at
             * whatever value it had before.
             */
            private String eqListCount;
            private List<EqListBean> eqList;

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

            public String getEquipNbr() {
                return equipNbr;
            }

            public void setEquipNbr(String equipNbr) {
                this.equipNbr = equipNbr;
            }

            public String getIscomplete() {
                return iscomplete;
            }

            public void setIscomplete(String iscomplete) {
                this.iscomplete = iscomplete;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getImgs() {
                return imgs;
            }

            public void setImgs(String imgs) {
                this.imgs = imgs;
            }

            public String getBltNbr() {
                return bltNbr;
            }

            public void setBltNbr(String bltNbr) {
                this.bltNbr = bltNbr;
            }

            public String getEqListCount() {
                return eqListCount;
            }

            public void setEqListCount(String eqListCount) {
                this.eqListCount = eqListCount;
            }

            public List<EqListBean> getEqList() {
                return eqList;
            }

            public void setEqList(List<EqListBean> eqList) {
                this.eqList = eqList;
            }

            @Override
            public String toString() {
                return "MacroListBean{" +
                        "id='" + id + '\'' +
                        ", name='" + name + '\'' +
                        ", equipNbr='" + equipNbr + '\'' +
                        ", iscomplete='" + iscomplete + '\'' +
                        ", type='" + type + '\'' +
                        ", img='" + img + '\'' +
                        ", staffName='" + staffName + '\'' +
                        ", remark='" + remark + '\'' +
                        ", imgs='" + imgs + '\'' +
                        ", bltNbr='" + bltNbr + '\'' +
                        ", eqListCount='" + eqListCount + '\'' +
                        ", eqList=" + eqList +
                        '}';
            }

            /**
             * One entry under a MacroListBean: id, name, eiid, remark and imgs as Strings, plus a
             * list of AttrListBean children. It implements Serializable like its parent and child,
             * so a whole MacroListBean subtree can be serialized when the lists themselves are
             * serializable.
             */
            public static class EqListBean implements Serializable {

                private String id;
                private String name;
                /**
                 * A String distinct from id; nothing here relates the two.
                 */
                private String eiid;
                private String remark;
                private String imgs;
                /**
                 * Third level of the tree. Like the other lists it is stored by reference, may be
                 * null when never set, and has no count field alongside it.
                 */
                private List<AttrListBean> attrList;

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

                public String getEiid() {
                    return eiid;
                }

                public void setEiid(String eiid) {
                    this.eiid = eiid;
                }

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getImgs() {
                    return imgs;
                }

                public void setImgs(String imgs) {
                    this.imgs = imgs;
                }

                public List<AttrListBean> getAttrList() {
                    return attrList;
                }

                public void setAttrList(List<AttrListBean> attrList) {
                    this.attrList = attrList;
                }

                /**
                 * Leaf level of the tree, with no further lists. Each entry carries id, name,
                 * devid, devname, remark, status, suggest and imgs, all Strings with no
                 * validation. devid and devname are independent fields, so setting one does not
                 * update the other.
                 */
                public static class AttrListBean implements Serializable {

                    private String id;
                    private String name;
                    private String devid;
                    private String devname;
                    private String remark;
                    /**
                     * Free-form String; this class defines no allowed values and does not check
                     * any relation with suggest.
                     */
                    private String status;
                    private String suggest;
                    /**
                     * Like the imgs fields at the upper levels, this is a single String rather
                     * than a list and is never split here.
                     */
                    private String imgs;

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

                    public String getDevid() {
                        return devid;
                    }

                    public void setDevid(String devid) {
                        this.devid = devid;
                    }

                    public String getDevname() {
                        return devname;
                    }

                    public void setDevname(String devname) {
                        this.devname = devname;
                    }

                    public String getRemark() {
                        return remark;
                    }

                    public void setRemark(String remark) {
                        this.remark = remark;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }

                    public String getSuggest() {
                        return suggest;
                    }

                    public void setSuggest(String suggest) {
                        this.suggest = suggest;
                    }

                    public String getImgs() {
                        return imgs;
                    }

                    public void setImgs(String imgs) {
                        this.imgs = imgs;
                    }
                }
            }
        }
    }
}
