/*
 * Sends HTTP GET and form POST requests through one Apache DefaultHttpClient, set up with
 * 20-second timeouts, redirects and a fixed user agent. Both methods attach the session id held by
 * BaseApplication as a JSESSIONID cookie, and after a 200 response they store any JSESSIONID
 * cookie the client received back into BaseApplication. Results come back as HttpRequestResult:
 * the UTF-8 body on 200, the status code otherwise, or -1 with the exception message when the
 * request throws.
 */
package com.altetra.base;

import com.bridatec.net.http.HttpRequestResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class SimpleClient {
	
	private HttpParams httpParams;
	private DefaultHttpClient httpClient;

	public SimpleClient() {
		httpParams = new BasicHttpParams();
		// Both timeouts are in milliseconds, so 20 * 1000 is 20 seconds for connecting and for
		// waiting on data.
		HttpConnectionParams.setConnectionTimeout(httpParams, 20 * 1000);
		HttpConnectionParams.setSoTimeout(httpParams, 20 * 1000);
		HttpConnectionParams.setSocketBufferSize(httpParams, 8192);
		HttpClientParams.setRedirecting(httpParams, true);

		String userAgent = "Mozilla/5.0 (Windows; U; Windows NT 5.1; zh-CN; rv:1.9.2) Gecko/20100115 Firefox/3.6";
		HttpProtocolParams.setUserAgent(httpParams, userAgent);
		httpClient = new DefaultHttpClient(httpParams);
	}

	public void clearCookies() {
		// Clears only this client's cookie store; the session id kept in BaseApplication is still
		// sent by the next request.
		httpClient.getCookieStore().clear();
	}

	public HttpRequestResult doGet(String url) {
		HttpRequestResult result = null;
		try {
			HttpGet httpRequest = new HttpGet(url);

			// get from session
			String JSESSIONID = BaseApplication.getInstance().sessionId;
			if (JSESSIONID != null) {
				// The cookie header is set by hand, so the session id from BaseApplication is sent
				// even when this client's own cookie store is empty.
				httpRequest.setHeader("Cookie", "JSESSIONID=" + JSESSIONID);
			}

			HttpResponse httpResponse = httpClient.execute(httpRequest);

			int state = httpResponse.getStatusLine().getStatusCode();
			if (state == 200) {
				result = new HttpRequestResult(EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8));

				// save to session
				CookieStore cookieStore = httpClient.getCookieStore();
				List<Cookie> cookies = cookieStore.getCookies();
				// Only the first JSESSIONID found is stored.
				for (int i = 0; i < cookies.size(); i++) {
					if ("JSESSIONID".equals(cookies.get(i).getName())) {
						String cookieValue = cookies.get(i).getValue();
						BaseApplication.getInstance().setSessionId(cookieValue);
						break;
					}
				}
			} else {
				// Aborts the request so the unread response body does not hold the connection;
				// callers then see only the status code.
				httpRequest.abort();
				result = new HttpRequestResult(state);
			}
		} catch (ClientProtocolException cpe) {
			// -1 stands for a request that threw, apart from any HTTP status code.
			result = new HttpRequestResult(-1,cpe.getMessage());
		} catch (IOException ioe) {
			result = new HttpRequestResult(-1, ioe.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result = new HttpRequestResult(-1, e.getMessage());
		}
		return result;
	}

	public HttpRequestResult doPost(String url, String[][] parameterList) {
		HttpRequestResult result = null;
		try {
			HttpPost httpRequest = new HttpPost(url);
			// A form body is attached only when parameters are given; each entry must hold a name
			// at index 0 and a value at index 1.
			if (parameterList != null && parameterList.length > 0) {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				if (parameterList != null) {
					int count = parameterList.length;
					for (int i = 0; i < count; i++) {
						String[] parameter = parameterList[i];
						BasicNameValuePair pair = new BasicNameValuePair(parameter[0], parameter[1]);
						params.add(pair);
					}
				}
				// The pairs are URL-encoded as UTF-8 form data.
				httpRequest.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			}

			// get from session
			String JSESSIONID = BaseApplication.getInstance().sessionId;
			if (JSESSIONID != null) {
				httpRequest.setHeader("Cookie", "JSESSIONID=" + JSESSIONID);
			}

			HttpResponse httpResponse = httpClient.execute(httpRequest);

			int state = httpResponse.getStatusLine().getStatusCode();
			if (state == 200) {
				result = new HttpRequestResult(EntityUtils.toString(httpResponse.getEntity(), HTTP.UTF_8));

				// save to session
				CookieStore cookieStore = httpClient.getCookieStore();
				List<Cookie> cookies = cookieStore.getCookies();

				for (int i = 0; i < cookies.size(); i++) {
					if ("JSESSIONID".equals(cookies.get(i).getName())) {
						String cookieValue = cookies.get(i).getValue();
						BaseApplication.getInstance().setSessionId(cookieValue);
						break;
					}
				}
			} else {
				httpRequest.abort();
				// A status other than 200 gives a result without a body, as in doGet.
				result = new HttpRequestResult(state);
			}
		} catch (ClientProtocolException cpe) {
			result = new HttpRequestResult(-1,cpe.getMessage());
		} catch (IOException ioe) {
			result = new HttpRequestResult(-1,ioe.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result = new HttpRequestResult(-1, e.getMessage());
		}
		return result;
	}

}
