/*
 * Reports a picked emoji by its key, or a sticker by category, name and bitmap path.
 */
package com.norvevio.commonlib.widget.emoji;

public interface IEmotionSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath);
}
