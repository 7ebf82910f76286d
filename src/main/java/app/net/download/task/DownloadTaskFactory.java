/*
 * Builds one download task from a numeric net type, a request, a URL and a callback object, then
 * returns it as a DownloadHandle. The caller sets the public callback field after construction and
 * before createTask, because the constructor leaves it unset. createTask maps each known netType
 * to one task class, and checkCallbackClass gates each choice on the callback's runtime type. An
 * unknown type, or a callback of the wrong type, yields an EmptyTask, so the result is never null.
 */
package app.net.download.task;

import app.data.ImageUtils;
import app.image.callback.ImageDownloadCallback;
import app.image.upload.AdjustRequest;
import com.alipay.android.phone.mobilecommon.multimedia.file.APFileDownCallback;
import com.alipay.mobile.common.nbnet.api.download.NBNetDownloadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

/** 
* create according to target callback type and put request down to this task. 
* 
* 该工厂使用条件注意检查目标回调接口类型 。 
*/ 
@MpaasClassInfo(ExportJarName="unknown",Level="product",Product=":android-phone-mobilecommon-multimediabiz")
@SuppressWarnings("rawtypes")
public class DownloadTaskFactory { 
       public int netType;                      //目标任务类型 . 
       /**
        * Not set by the constructor, so it stays null unless assigned before createTask; its
        * required type depends on netType.
        */
       public Object callback;               //根据不同网络类型的回调接口  
       public AdjustRequest request;  //下载环境参数 
       public String url;                      //下载文件链接  

    public DownloadTaskFactory(int netType, AdjustRequest request, String url) { 
        this.netType = netType; 
        this.request = request; 
        this.url = url; 
    } 

     //创建任务. 
     public DownloadHandle createTask() {
         ImageUtils.getImageDownloadLogger().setTag(this).d( "build netType=" + netType ) ;

         DownloadHandle task = null ; 
         // Types 1, 6, 7 and 8 need an ImageDownloadCallback, 4 and 5 need an
         // NBNetDownloadCallback, 2 needs a DownloadCallback and 3 needs an APFileDownCallback.
         switch (netType) { 
           case 2: 
               if (checkCallbackClass(DownloadCallback.class)) { 
                   task = new HttpTask(url, request, (DownloadCallback) callback ); 
             } 
               break; 

           case 3: 
               if (checkCallbackClass(APFileDownCallback.class)) { 
                   task = new FileDownloadTask(request, url, (APFileDownCallback) callback ); 
             } 
               break; 

           case 1: 
               if (checkCallbackClass(ImageDownloadCallback.class)) { 
                   task = new LocalFileTask(request, url, (ImageDownloadCallback) callback ); 
             }
               break; 

           // Cases 4 and 5 accept the same callback type and differ only in the task class they
           // build.
           case 4: 
               if (checkCallbackClass(NBNetDownloadCallback.class)) { 
                   task = new NBNetTask(url, request, (NBNetDownloadCallback) callback );
                 } 
                 break; 

           case 5: 
               if (checkCallbackClass(NBNetDownloadCallback.class)) { 
                   task = new NBNetStreamTask(request, url, (NBNetDownloadCallback) callback );
             } 
               break; 

           case 6: 
               if (checkCallbackClass(ImageDownloadCallback.class)) { 
                   task = new AbstractDownloader(request, url, (ImageDownloadCallback) callback );
             } 
             break; 

           case 7:
                if (checkCallbackClass(ImageDownloadCallback.class)) { 
                    task = new AliUrlNetDownloader(request, url, (ImageDownloadCallback) callback );
             } 
             break; 

           case 8: 
               if (checkCallbackClass(ImageDownloadCallback.class)) { 
                   task = new AliCdnDownloader(request, url, (ImageDownloadCallback) callback );
                 } 
             break; 

           // Any netType outside 1 to 8, such as 0 or 9, falls through to here.
           default: 
               task = new EmptyTask() ; //Empty task. 
               break; 
             } 

         // default empty task if the return value is null. 
         if (task == null) { 
             task = new EmptyTask() ; 
         } 
         return task; 
    } 

     // checks that the callback is absent or of the expected type
     public final boolean checkCallbackClass(Class cls) {
        // A null callback passes the check, so the task is built with a null callback;
        // isAssignableFrom also accepts subclasses and implementing classes.
        if (callback != null && !cls.isAssignableFrom(callback.getClass())) { 
            ImageUtils.getImageDownloadLogger().setTag(this).d( "mCallback cls:" + callback.getClass().getSimpleName() + " need cls:" + cls.getSimpleName() );
            return false; 
        } 
        
        ImageUtils.getImageDownloadLogger().setTag(this).d( "mCallback cls is empty?:" + (callback == null)); 
        return true; 
    } 

}
