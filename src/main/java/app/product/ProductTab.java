package app.product;

import java.util.ArrayList;

/**
 * One tab of a product catalogue page: its title, the request field that selects it, its
 * products and its paging state.
 */
public class ProductTab {
    public String tabName = "";
    public String fieldName = "";
    public String fieldValue = "";
    public ArrayList<ProductInfo> products;
    public boolean loaded;
    public boolean updated;
    public int page;
    public int recIsEof;
    public int totalCount;
}
