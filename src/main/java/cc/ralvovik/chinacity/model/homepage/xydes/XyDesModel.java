/*
 * Holds a three-level tree of mutable values: a top level with a String code and msg plus one
 * DatasBean, a DatasBean with a String content, a list of strings and one CountyinfoBean, and a
 * CountyinfoBean made of eighteen String fields. The classes contain only get and set pairs, so
 * nothing checks or converts a value, and every field stays null until its setter runs. The nested
 * beans are static, so each level can be built on its own and linked through setDatas and
 * setCountyinfo in any order.
 */
package cc.ralvovik.chinacity.model.homepage.xydes;

import java.util.List;

public class XyDesModel {

    private String code;
    /**
     * A single nested bean, not a list, so reading getDatas().getCountyinfo() needs a null check
     * at each step whenever a level was never set.
     */
    private DatasBean datas;
    private String msg;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it needs no XyDesModel instance; refer to it as XyDesModel.DatasBean, because
     * other models in the program declare their own unrelated DatasBean types.
     */
    public static class DatasBean {

        private String content;
        private CountyinfoBean countyinfo;
        /**
         * The setter stores this list reference and the getter returns the same one, so changes a
         * caller makes to the list also show up in this bean.
         */
        private List<String> descimgs;

        public String getContent() {
            return content;
        }

        public CountyinfoBean getCountyinfo() {
            return countyinfo;
        }

        public List<String> getDescimgs() {
            return descimgs;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCountyinfo(CountyinfoBean countyinfo) {
            this.countyinfo = countyinfo;
        }

        public void setDescimgs(List<String> descimgs) {
            this.descimgs = descimgs;
        }

        /**
         * Every field here is a String with no validation, so any value, an empty one included, is
         * kept exactly as set; a caller that needs another type must convert it itself and handle
         * null.
         */
        public static class CountyinfoBean {

            private String byname;
            private String category;
            private String chepai;
            private String dili;
            private String fangyan;
            private String jingdian;
            private String mianji;
            private String name_en;
            private String name_zh;
            private String qihou;
            private String quma;
            private String renkou;
            private String sheng;
            private String techan;
            private String telquhao;
            private String xia;
            private String xingzheng;
            private String zhudi;

            public String getByname() {
                return byname;
            }

            public String getCategory() {
                return category;
            }

            public String getChepai() {
                return chepai;
            }

            public String getDili() {
                return dili;
            }

            public String getFangyan() {
                return fangyan;
            }

            public String getJingdian() {
                return jingdian;
            }

            public String getMianji() {
                return mianji;
            }

            /**
             * The accessor keeps the underscore, so bean introspection sees the property as
             * name_en, matching the field; renaming the method to getNameEn would change the
             * property name.
             */
            public String getName_en() {
                return name_en;
            }

            /**
             * Same underscore rule as getName_en: the property name is name_zh.
             */
            public String getName_zh() {
                return name_zh;
            }

            public String getQihou() {
                return qihou;
            }

            public String getQuma() {
                return quma;
            }

            public String getRenkou() {
                return renkou;
            }

            public String getSheng() {
                return sheng;
            }

            public String getTechan() {
                return techan;
            }

            public String getTelquhao() {
                return telquhao;
            }

            public String getXia() {
                return xia;
            }

            public String getXingzheng() {
                return xingzheng;
            }

            public String getZhudi() {
                return zhudi;
            }

            public void setByname(String byname) {
                this.byname = byname;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setChepai(String chepai) {
                this.chepai = chepai;
            }

            public void setDili(String dili) {
                this.dili = dili;
            }

            public void setFangyan(String fangyan) {
                this.fangyan = fangyan;
            }

            public void setJingdian(String jingdian) {
                this.jingdian = jingdian;
            }

            public void setMianji(String mianji) {
                this.mianji = mianji;
            }

            public void setName_en(String name_en) {
                this.name_en = name_en;
            }

            public void setName_zh(String name_zh) {
                this.name_zh = name_zh;
            }

            public void setQihou(String qihou) {
                this.qihou = qihou;
            }

            public void setQuma(String quma) {
                this.quma = quma;
            }

            public void setRenkou(String renkou) {
                this.renkou = renkou;
            }

            public void setSheng(String sheng) {
                this.sheng = sheng;
            }

            public void setTechan(String techan) {
                this.techan = techan;
            }

            public void setTelquhao(String telquhao) {
                this.telquhao = telquhao;
            }

            public void setXia(String xia) {
                this.xia = xia;
            }

            public void setXingzheng(String xingzheng) {
                this.xingzheng = xingzheng;
            }

            public void setZhudi(String zhudi) {
                this.zhudi = zhudi;
            }
        }
    }
}
