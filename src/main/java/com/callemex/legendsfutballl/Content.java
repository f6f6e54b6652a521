/*
 * Holds one catalogue entry parsed from JSON and turns a JSON array of such objects into a list.
 * getContentList walks the array and hands each element to getContentFromJson, which copies the
 * keys Title, Thumbnail, Thumbnail_Large, Content and Description into the matching fields. A
 * field whose key is missing or JSON null stays null, so callers such as the adapter must tolerate
 * null titles and thumbnails.
 */
package com.callemex.legendsfutballl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Content {

    String Title;
    String Description;
    String Thumbnail;
    String ThumbnailLarge;


    /**
     * Holds the value GameAdapter passes to PlayingActivity as the "link" extra.
     */
    String Content;


    public static String tag = "Content";

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }


    public String getContent() {
        return Content;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getThumbnailLarge() {
        return ThumbnailLarge;
    }

    public void setThumbnailLarge(String thumbnailLarge) {
        ThumbnailLarge = thumbnailLarge;
    }

    public static ArrayList<Content> getContentList(JSONArray json) {
        ArrayList<Content> contentArrayList = new ArrayList<Content>();
        try {
            // A null or empty array yields an empty list, never null.
            if (json != null && json.length() > 0) {

                for (int i = 0; i < json.length(); i++) {
                    // If an element is not an object, getJSONObject throws and the loop stops; the
                    // entries parsed before it are still returned.
                    contentArrayList.add(getContentFromJson(json.getJSONObject(i)));
                }
            }
        } catch (Exception e) {
            LogUtil.e(tag, "Error : " + e.toString());
        }
        return contentArrayList;

    }


    private static Content getContentFromJson(JSONObject json) {
        Content content = new Content();

        try {
            // optString does not throw on a missing key, so this log runs before any key is
            // checked.
            LogUtil.e("getContentFromJson", "Title : " + json.optString("Title"));

            if (json.has("Title") && !json.isNull("Title")) {
                content.setTitle(json.getString("Title"));
            }
            if (json.has("Thumbnail") && !json.isNull("Thumbnail")) {
                content.setThumbnail(json.getString("Thumbnail"));
            }
            // The JSON key uses an underscore while the field name does not.
            if (json.has("Thumbnail_Large") && !json.isNull("Thumbnail_Large")) {
                content.setThumbnailLarge(json.getString("Thumbnail_Large"));
            }
            if (json.has("Content") && !json.isNull("Content")) {
                content.setContent(json.getString("Content"));
            }

            if (json.has("Description") && !json.isNull("Description")) {
                content.setDescription(json.getString("Description"));
            }

        } catch (JSONException e) {
            LogUtil.e(tag, "Error : " + e.toString());
        }
        return content;
    }

}
