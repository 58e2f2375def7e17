/*
 * Builds the home-screen banner tree, preferring a banner list from Firebase Remote Config and
 * falling back to two built-in banners. createBanners reads the JSON for the current language and
 * asks getUrlsForPreload which of its images are missing from Glide's cache. The remote banners
 * are used only when every image is already cached. Otherwise the missing images are downloaded in
 * the background and the built-in set is shown, so the remote set can appear on a later call. Each
 * result is a root HomeItem whose children are the banners.
 */
package ua.midanor.b2c.ui.home

import android.net.Uri
import androidx.annotation.WorkerThread
import android.text.TextUtils

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import org.json.JSONObject

import ua.midanor.b2c.R
import ua.midanor.b2c.data.Language

object BannerGenerator {

    /**
     * Must run off the main thread because getUrlsForPreload blocks on Glide futures.
     */
    @WorkerThread
    fun createBanners(language: Language, glideManager: RequestManager) : HomeItem {
        // Every language other than UK reads the "banner_ru" key.
        val key = if(language == Language.UK) "banner_uk" else "banner_ru"
        val remoteBannersJson = FirebaseRemoteConfig.getInstance().getString(key)

        // An empty config string skips parsing, so the result is an empty list and control falls
        // through to the built-in banners.
        val preloadItems = if(remoteBannersJson.isNotEmpty()) getUrlsForPreload(glideManager, JSONObject(remoteBannersJson)) else emptyList()
        // Remote banners are returned only when nothing needs preloading. An "items" array with
        // zero entries also ends up here and yields a root with no children.
        if(!TextUtils.isEmpty(remoteBannersJson) && preloadItems.isEmpty()) {
            return parseJsonBanners(JSONObject(remoteBannersJson))
        } else if(preloadItems.isNotEmpty()) {
            // The downloads are submitted without waiting and stored with DiskCacheStrategy.DATA.
            // For example, with 3 items and 1 of them uncached, 1 download starts and the built-in
            // banners are returned this time.
            preloadItems.forEach { item->
               glideManager.download(item).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)).submit()
            }
        }

        return createForSatu()
    }

    //if image already exists from remote source but isn't in cache we need to preload it
    private fun getUrlsForPreload(glideManager: RequestManager, obj: JSONObject): List<String> {
        val result = ArrayList<String>()
        val arr = obj.getJSONArray("items")

        // An empty array gives an empty range, so no URLs are returned.
        for(i in 0..(arr.length() - 1)) {
            val url = arr.getJSONObject(i).getString("image")

            try {
               // Because of onlyRetrieveFromCache, Glide fails instead of fetching when the image
               // is not cached. future.get() blocks until the load finishes, and the failure
               // arrives as an exception caught below.
               val future = glideManager.asDrawable().apply(RequestOptions().onlyRetrieveFromCache(true)).load(Uri.parse(url)).submit()
               // The finally block clears the request whether get() succeeds or throws, releasing
               // the loaded resource.
               val imageExists = try { future.get() != null } finally { glideManager.clear(future) }

                if(!imageExists) {
                    result.add(url)
                }
            } catch (ignored: Exception) {
                // Any failure, including a cache miss or a malformed URL, marks the URL for
                // preloading.
                result.add(url)
            }
        }

        return result
    }

    /**
     * Each item must have both "image" and "rawUrl". A missing key throws a JSONException that
     * propagates out of createBanners.
     */
    private fun parseJsonBanners(obj: JSONObject): HomeItem {
        val result = HomeItem()
        val children = ArrayList<HomeItem>()
        val arr = obj.getJSONArray("items")

        for(i in 0..(arr.length() - 1)) {
            val banner = HomeItem()

            banner.imageUrl = arr.getJSONObject(i).getString("image")
            banner.categoryUrl = arr.getJSONObject(i).getString("rawUrl")
            children.add(banner)
        }

        result.children = children
        return result
    }

    /**
     * Builds the same two category banners as createForSatu but with no captions.
     */
    private fun createForProm() : HomeItem {
        val bannerList = arrayListOf<HomeItem>()
        val rootComponent = HomeItem()

        val banner1 = HomeItem()
        banner1.internalId = R.drawable.banner_1
        banner1.queryParams = hashMapOf("category_alias" to "Kurtki-muzhskie")
        bannerList.add(banner1)

        val banner2 = HomeItem()
        banner2.queryParams = hashMapOf("category_alias" to "Zhenskii-platya", "bss11" to "28354")
        banner2.internalId = R.drawable.banner_2
        bannerList.add(banner2)



        rootComponent.children = bannerList
        return rootComponent
    }

    private fun createForTiu() : HomeItem {
        val bannerList = arrayListOf<HomeItem>()
        val rootComponent = HomeItem()

        val banner1 = HomeItem()
        banner1.caption = "Мужские куртки"
        banner1.internalId = R.drawable.banner_1
        banner1.queryParams = hashMapOf("category_alias" to "Kurtki-muzhskie")
        bannerList.add(banner1)

        val banner2 = HomeItem()
        banner2.caption = "Осенние платья"
        banner2.queryParams = hashMapOf("category_alias" to "Zhenskii-platya", "bss11" to "28354")
        banner2.internalId = R.drawable.banner_2
        bannerList.add(banner2)

        rootComponent.children = bannerList
        return rootComponent
    }

    private fun createForDeal() : HomeItem {
        val bannerList = arrayListOf<HomeItem>()
        val rootComponent = HomeItem()

        val banner1 = HomeItem()
        banner1.caption = "Мужские куртки"
        banner1.internalId = R.drawable.banner_1
        banner1.queryParams = hashMapOf("category_alias" to "Kurtki-muzhskie")
        bannerList.add(banner1)

        val banner2 = HomeItem()
        banner2.caption = "Осенние платья"
        banner2.queryParams = hashMapOf("category_alias" to "Zhenskii-platya", "bss11" to "28354")
        banner2.internalId = R.drawable.banner_2
        bannerList.add(banner2)

        rootComponent.children = bannerList
        return rootComponent
    }

    /**
     * Builds the fallback returned by createBanners: two banners using local drawables. The second
     * banner filters its category with two query parameters.
     */
    private fun createForSatu() : HomeItem {
        val bannerList = arrayListOf<HomeItem>()
        val rootComponent = HomeItem()

        val banner1 = HomeItem()
        banner1.caption = "Мужские куртки"
        banner1.internalId = R.drawable.banner_1
        banner1.queryParams = hashMapOf("category_alias" to "Kurtki-muzhskie")
        bannerList.add(banner1)

        val banner2 = HomeItem()
        banner2.caption = "Осенние платья"
        banner2.queryParams = hashMapOf("category_alias" to "Zhenskii-platya", "bss11" to "28354")
        banner2.internalId = R.drawable.banner_2
        bannerList.add(banner2)

        rootComponent.children = bannerList
        return rootComponent
    }
}
