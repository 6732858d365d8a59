/*
 * Pairs a HomeZdModel with a HomeInfoListModel in one holder. Both fields are package-private, so
 * code in this package can read or replace them directly without going through the accessors.
 */
package cc.ralvovik.chinacity.model.homepage;

public class HomeTestInfoModel
{
    HomeZdModel homeZdModel;

    HomeInfoListModel homeInfoListModel;

    public HomeZdModel getHomeZdModel()
    {
        return homeZdModel;
    }

    public HomeInfoListModel getHomeInfoListModel()
    {
        return homeInfoListModel;
    }

    public void setHomeZdModel(HomeZdModel homeZdModel)
    {
        this.homeZdModel = homeZdModel;
    }

    public void setHomeInfoListModel(HomeInfoListModel homeInfoListModel)
    {
        this.homeInfoListModel = homeInfoListModel;
    }
}
