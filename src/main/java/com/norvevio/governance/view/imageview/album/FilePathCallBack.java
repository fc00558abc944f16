package com.norvevio.governance.view.imageview.album;

/**
 * Callback that receives a file path together with a whichBtn int.
 */
public interface FilePathCallBack {
	/**
	 * 回调文件路径
	 * @param path
	 */
	void callBack(String path,int whichBtn);

}
