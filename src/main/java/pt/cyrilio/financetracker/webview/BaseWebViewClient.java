package pt.cyrilio.financetracker.webview;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pt.cyrilio.financetracker.model.PlatformEnum;
import pt.cyrilio.p2p.api.model.Login;

/**
 * A login in the web view: the client opens {@link #getInitialUrl()}, fills in the credentials and
 * hands the cookies of the landing page to the listener.
 */
public abstract class BaseWebViewClient extends WebViewClient {

  public abstract String getInitialUrl();

  /**
   * Loads a page or runs a "javascript:" URL in the page shown.
   */
  protected void loadUrl(String url, WebView view) {
    view.loadUrl(url);
  }

  /**
   * The client of a platform that logs in through the web view. isLogin: results go to
   * onLoginResult (adding an account) instead of loadInfo / onError (refreshing one).
   */
  public static BaseWebViewClient getClient(Context context, LayoutInflater layoutInflater,
      PlatformEnum type, Login login, BaseWebViewNavigator listener, boolean isLogin,
      boolean frequentUpdates) {
    switch (type) {
      case MINTOS:
        return new MintosWebViewClient(context, layoutInflater, login, listener, isLogin, frequentUpdates);
      case GRUPEER:
        return new GrupeerWebViewClient(context, layoutInflater, login, listener, isLogin, frequentUpdates);
      case BONDORA:
        return new BondoraWebViewClient(login, listener, isLogin, frequentUpdates);
      case CROWDESTOR:
        return new CrowdestorWebViewClient(login, listener, isLogin, frequentUpdates);
      default:
        throw new IllegalArgumentException("No web view login for " + type);
    }
  }
}
