package app.dialog;

/**
 * 商品加减对话框监听器
 */
public interface GoodsCountListener {

}
