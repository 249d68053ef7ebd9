/*
 * Plain holder for a product record: an app id, an id, a name, a VIP type and two float prices.
 * The getters and setters do no checks or conversions. VipInfoAdapter reads these fields to fill
 * one list row per product.
 */
package com.torsavel.online.entitys;

public class AppProductInfo {
    private int appid;
    private int id;
    /**
     * Both prices are float, so VipInfoAdapter shows them in Java's float-to-string form, such as
     * 12.0 rather than 12.
     */
    private float original_price;
    private float price;
    private String product_name;
    private int vip_type;

    public int getAppid() {
        return appid;
    }

    public int getId() {
        return id;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
