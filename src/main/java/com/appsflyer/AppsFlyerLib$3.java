/*
 * Callback that reports deep-link attribution data when a request ends. The map-taking ˎ merges
 * each incoming entry into the stored map, sends it, then passes it to AppsFlyerLib.access$6000.
 * The string-taking ˎ sends the map and forwards the string to onAttributionFailure, but only when
 * AppsFlyerLib.ˏॱ is set. Sending serializes the map to JSON and hands it to AppsFlyerLib.ˋ with
 * the key deeplinkAttribution.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLib$3
  implements u2c9.u2ca
{
  private AppsFlyerLib appsFlyerLib;
  private Map attributionData;
  private WeakReference contextRef;

  AppsFlyerLib$3(AppsFlyerLib paramAppsFlyerLib, Map paramMap, WeakReference paramWeakReference)
  {
    this.appsFlyerLib = paramAppsFlyerLib;
    this.attributionData = paramMap;
    this.contextRef = paramWeakReference;
  }

  private void sendAttributionData(Map paramMap)
  {
    // The context is held weakly, so once it is collected nothing is sent.
    if (this.contextRef.get() == null)
      return;
    String str = new JSONObject(paramMap).toString();
    AppsFlyerLib.ˋ((Context)this.contextRef.get(), "deeplinkAttribution", str);
  }

  public final void ˎ(String paramString)
  {
    if (AppsFlyerLib.ˏॱ != null)
    {
      sendAttributionData(this.attributionData);
      AppsFlyerLib.ˏॱ.onAttributionFailure(paramString);
    }
  }

  public final void ˎ(Map<String, String> paramMap)
  {
    Iterator localIterator = paramMap.keySet().iterator();
    while (true)
    {
      if (!localIterator.hasNext())
      {
        sendAttributionData(this.attributionData);
        Map localMap = this.attributionData;
        AppsFlyerLib.access$6000(localMap);
        return;
      }
      String str = (String)localIterator.next();
      // An incoming value overwrites any stored entry with the same key.
      this.attributionData.put(str, paramMap.get(str));
    }
  }
}
