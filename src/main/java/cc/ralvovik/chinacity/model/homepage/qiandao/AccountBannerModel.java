/*
 * Holds a string code and a two-level nested record, datas and then user, where user carries img,
 * name and credit1 strings. Reaching credit1 takes getDatas().getUser().getCredit1(), and either
 * level may be null, so each step needs a check.
 */
package cc.ralvovik.chinacity.model.homepage.qiandao;

/**
 * @Description: 我的积分账户Model
 */
public class AccountBannerModel {
    private String code;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String img;
            private String name;
            private String credit1;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getCredit1() {
                return credit1;
            }
        }
    }
}
