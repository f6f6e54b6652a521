// Stand-in for the Unity Ads banner error, which no registry serves: the stand-in banner never fails.
package com.unity3d.services.banners;

public class BannerErrorInfo {
}
