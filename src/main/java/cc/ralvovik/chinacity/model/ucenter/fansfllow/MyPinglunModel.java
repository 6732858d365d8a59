/*
 * Reply listing DatasBean records that mix text fields with four int fields. The text fields and
 * the list read null when absent, while the ints read 0. A missing int value therefore cannot be
 * told apart from a real 0.
 */
package cc.ralvovik.chinacity.model.ucenter.fansfllow;

import java.util.List;

/**
 * @Description: 我的评论Model
 */
public class MyPinglunModel {
    private String code;
    private List<DatasBean> datas;

    public String getCode() {
        return code;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String selfid;
        private String pid;
        private String type;
        private String title;
        private String body;
        private String name;
        private String img;
        private String user_img;
        private String video;
        private String time;
        private String to_name;
        private String to_body;
        private String fatie_name;
        /**
         * start and pinglun_start are ints here, while MyPbInfoModel keeps a field named start as
         * a String; the same name does not mean the same type across these models.
         */
        private int start;
        private int pinglun_start;
        /**
         * laudNum and pinglunNum are held as int, so they can be shown or compared without
         * parsing, unlike the String fields above.
         */
        private int laudNum;
        private int pinglunNum;

        public String getSelfid() {
            return selfid;
        }

        public String getPid() {
            return pid;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getUser_img() {
            return user_img;
        }

        public String getVideo() {
            return video;
        }

        public String getTime() {
            return time;
        }

        public String getTo_name() {
            return to_name;
        }

        public String getTo_body() {
            return to_body;
        }

        public String getFatie_name() {
            return fatie_name;
        }

        public int getStart() {
            return start;
        }

        public int getPinglun_start() {
            return pinglun_start;
        }

        public int getLaudNum() {
            return laudNum;
        }

        public int getPinglunNum() {
            return pinglunNum;
        }
    }
}
