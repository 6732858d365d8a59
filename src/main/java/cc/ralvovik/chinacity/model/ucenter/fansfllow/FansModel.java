/*
 * User list reply: a code and DatasBean entries made only of text fields. Even is_follow is text,
 * so it is compared as a string.
 */
package cc.ralvovik.chinacity.model.ucenter.fansfllow;

import java.util.List;

/**
 * @Description: 粉丝/关注列表Model
 */
public class FansModel {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String userid;
        private String openid;
        private String name;
        private String avatar;
        private String jianjie;
        private String is_follow;

        public String getUserid() {
            return userid;
        }

        public String getOpenid() {
            return openid;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getIs_follow() {
            return is_follow;
        }

        /**
         * is_follow is the only field with a setter, so an entry's follow state can be changed in
         * place without rebuilding the list.
         */
        public void setIs_follow(String is_follow) {
            this.is_follow = is_follow;
        }
    }
}
