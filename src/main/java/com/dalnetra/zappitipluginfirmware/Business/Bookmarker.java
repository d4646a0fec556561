package com.dalnetra.zappitipluginfirmware.Business;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

public class Bookmarker
{
    private final SharedPreferences preferences;

    public Bookmarker(Context context)
    {
        preferences = context.getSharedPreferences("bookmarks", Context.MODE_PRIVATE);
    }

    public BookmarkData getBookmark(Uri uri)
    {
        BookmarkData bookmarkData = new BookmarkData();
        // A Uri never saved reads back as position 0 and duration 0.
        bookmarkData.Position = preferences.getInt(uri + "|position", 0);
        bookmarkData.Duration = preferences.getInt(uri + "|duration", 0);
        return bookmarkData;
    }

    public void setBookmark(Uri uri, int position, int duration)
    {
        // Both values go in one edit; apply updates memory at once and writes to disk later.
        preferences.edit().putInt(uri + "|position", position).putInt(uri + "|duration", duration).apply();
    }
}
