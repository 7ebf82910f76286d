package app.dialog;

/**
 * 海报保存对话框监听器
 */
public interface SavePictureListener {

}
