/*
 * Receives one loaded page of circle list entries from CircleListLoader.
 */
package cc.ralvovik.chinacity.circlepage;

import cc.ralvovik.chinacity.model.circlepage.CircleListModel;

import java.util.ArrayList;

public interface CircleListCallback {
    void onListLoaded(ArrayList<CircleListModel.DatasBean> loadList);
}
