/*
 * Holds a list of DatasBean entries under a code and message, where each entry carries its own
 * fields and a nested UserBean; values pass in through setters and out through getters untouched.
 */
package cc.ralvovik.chinacity.model.homepage.wenhua;

import java.util.List;

public class WhPingsModel {

    /**
     * code is an int here, unlike the String code in the other envelopes, so it reads 0 before
     * setCode and is compared with == rather than equals.
     */
    private int code;
    private String msg;
    private List<DatasBean> datas;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored list itself, or null until setDatas is called.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String content;
        private String create_time;
        private String ft_id;
        private String id;
        /**
         * noself is the only int field in an entry; it defaults to 0 when never set, which cannot
         * be told apart from an explicit 0.
         */
        private int noself;
        private String type;
        /**
         * user holds a UserBean alongside the separate user_id string, and nothing here checks
         * that user_id matches user.getId().
         */
        private UserBean user;
        private String user_id;

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFt_id() {
            return ft_id;
        }

        public String getId() {
            return id;
        }

        public int getNoself() {
            return noself;
        }

        public String getType() {
            return type;
        }

        public UserBean getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFt_id(String ft_id) {
            this.ft_id = ft_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNoself(int noself) {
            this.noself = noself;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Static nested class, so a UserBean can be made on its own; all four fields are strings
         * that start null.
         */
        public static class UserBean {

            private String id;
            private String img;
            private String name;
            private String openid;

            public String getId() {
                return id;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getOpenid() {
                return openid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpenid(String openid) {
                this.openid = openid;
            }
        }
    }
}
