/*
 * Receives BesidaClient's socket lifecycle on the main thread: open, close code and reason,
 * failures, and each raw incoming text.
 */
package evo.besida;

import androidx.annotation.Nullable;

import okhttp3.Response;

public abstract interface ConnectionListener
{
  public abstract void connected(Response paramResponse);

  public abstract void disconnected(int paramInt, String paramString);

  public abstract void error(Throwable paramThrowable, @Nullable Response paramResponse);

  public abstract void message(@Nullable String paramString);
}
