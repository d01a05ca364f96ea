package app.product;

import java.util.ArrayList;

/**
 * One catalog tab of a product list: its title, the field name/value pair the server filters the
 * tab's records by, and the records loaded so far with the paging state of the last response.
 */
public class ProductTab
{
    public String tabName = "";
    public String fieldName = "";
    public String fieldValue = "";
    public ArrayList<ProductInfo> items;
    public boolean loaded;
    public int page;
    public boolean updated;
    public int recIsEof;
    public int totalCount;
}
