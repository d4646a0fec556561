/*
 * Lists the device models the plugin recognizes; each toString returns the exact Build.MODEL text
 * that CommonHelper.getModelNameEnum matches, and Unknown is its fallback.
 */
package com.dalnetra.zappitipluginfirmware.Enums;

public enum ModelName
{
    Zappiti4K
    {
        @Override
        public String toString()
        {
            // Matched exactly, so a device whose Build.MODEL is "Zappiti" maps to Zappiti4K.
            return "Zappiti";
        }
    },
    Zappiti4KHDR
    {
        @Override
        public String toString()
        {
            return "Zappiti 4K HDR";
        }
    },
    Zappiti4KHDRPlus
    {
        @Override
        public String toString()
        {
            return "Zappiti 4K HDR Plus";
        }
    },
    Unknown
    {
        @Override
        public String toString()
        {
            return "Unknown";
        }
    };
}
