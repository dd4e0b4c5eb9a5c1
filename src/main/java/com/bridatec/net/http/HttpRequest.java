/*
 * Sends HTTP GET and POST requests, saves a response body to a local file, and uploads a file as
 * multipart form data. Each call builds its own DefaultHttpClient and shuts its connection manager
 * down before returning. Outcomes come back as HttpRequestResult: status 200 brings the body or
 * headers, another status is carried as the result code, and a caught exception mostly becomes
 * code -1. get and post share the static SESSION_ID: after a 200 response they keep the JSESSIONID
 * cookie and send it on later get and post calls from any instance.
 */
package com.bridatec.net.http;

import com.bridatec.io.FileUtil;
import com.bridatec.util.DateTimeUtil;
import com.bridatec.util.S;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpRequest {

	public static final int BUFFER_SIZE = 1024;
	
	public static final String BOUNDARIES = "*****";
	
	public static final String CHARSET = "UTF-8";
	
	public static final int CONNECTION_TIMEOUT = 3000;

	public static final String LINE_FEED = "\r\n";

	private static final String KEY_SESSION_ID = "JSESSIONID";
	
	/**
	 * Static, so one value is shared by all instances. get and post set it from a 200 response's
	 * cookies and read it before each request.
	 */
	private static String SESSION_ID;

	public static final String TWO_HYPHENS = "--";

	public HttpRequestResult download(String httpURL, String localFilePath) {
		return download(httpURL, localFilePath, CONNECTION_TIMEOUT, "UTF-8");
	}

	/**
	 * On status 200 with an entity, the body is written to localFilePath, and the result has code
	 * 200, empty content and the response headers in its header map. Another status gives a result
	 * carrying that status, and an exception gives -1 with its message.
	 */
	public HttpRequestResult download(String httpURL, String localFilePath,
			int timeoutMillis, String charset) {
		HttpRequestResult postResult = null;

		String dirStr = new File(localFilePath).getParent();
		FileUtil fileUtil = new FileUtil();
		// If FileUtil returns a value below 1 for creating the parent directory or for deleting
		// localFilePath, the method returns a failed result before any request is sent.
		if (fileUtil.createDir(dirStr) < 1) {
			postResult = HttpRequestResult.buildFailedInstance("\u95b8\u6393\u7a11\u7f02\u64bb\u5f2c\u9365\ufe3d\ue0bd\u5a62\u5241\u61d3\u9287\u6220\u62f9\u951f\ufffd");
		} else if (fileUtil.deleteFile(localFilePath) < 1) {
			postResult = HttpRequestResult.buildFailedInstance("\u95b8\u6394\u5a00\u5a05\u5ea8\u5f2e\u890e\u93cb\u51a9\u7992\u74ba\u6052\u4ebc\u9420\u6136\u62f7");
		} else {
			HttpParams httpParams = new BasicHttpParams();
			//设置连接超时
			HttpConnectionParams.setConnectionTimeout(httpParams, timeoutMillis);
			HttpClient httpClient = new DefaultHttpClient(httpParams);
			HttpGet httpPostMethod = new HttpGet(httpURL);
			InputStream is = null;
			boolean isOpenedIs = false;
			FileOutputStream os = null;
			boolean isOpenedOs = false;

			try {
				HttpResponse response = httpClient.execute(httpPostMethod);
				int statusCode = response.getStatusLine().getStatusCode();
				
				if (statusCode != HttpStatus.SC_OK) {
					postResult = HttpRequestResult.buildFailedInstance(statusCode);
				} else {
					HttpEntity entity = response.getEntity();
					if (entity == null) {
						postResult = HttpRequestResult.buildFailedInstance(statusCode);
					} else {
						is = entity.getContent();
						isOpenedIs = true;
						os = new FileOutputStream(new File(localFilePath));
						isOpenedOs = true;
						int byteread = 0;
						byte[] buffer = new byte[BUFFER_SIZE];
						// Copies the body in chunks of at most BUFFER_SIZE (1024) bytes until read
						// returns -1. Only the byteread bytes of each chunk are written, so a
						// short last read writes no leftover bytes from the previous chunk.
						while ((byteread = is.read(buffer)) != -1) {
							os.write(buffer, 0, byteread);
						}
						os.flush();
						//读取Header
						Header[] headerArray = response.getAllHeaders();
						int count = headerArray.length;
						HashMap<String, String> headerMap = new HashMap<String, String>();
						// Headers with the same name overwrite each other, so only the last value
						// of a repeated header is kept.
						for (int i = 0; i < count; i++) {
							Header header = headerArray[i];
							headerMap.put(header.getName(), header.getValue());
						}
						postResult = HttpRequestResult.buildSuccessInstance("");
						postResult.setHeaderMap(headerMap);
					}
				}

			} catch (Exception e) {
				postResult = HttpRequestResult.buildFailedInstance(e.getMessage());
			} finally {
				// The isOpened flags record which streams were created, so only those are closed.
				// Close errors are swallowed, so the connection manager is still shut down and the
				// file is still closed.
				try {
					//结果返回后，手动关闭链接
					if (isOpenedIs) {
						is.close();
					}
				} catch (Exception e) {
				}
				httpClient.getConnectionManager().shutdown();
				try {
					//本地文件关闭
					if (isOpenedOs) {
						os.close();
					}
				} catch (Exception e) {
				}
			}
		}
		return postResult;
	}

	public HttpRequestResult get(String url) {
		return get(url, CHARSET, null);
	}

	public HttpRequestResult get(String url, String charset) {
		return get(url, charset, null);
	}

	/**
	 * On 200 the content is the body decoded with charset, and the created and lastModified dates
	 * come from the Date and Last-Modified headers. Another status yields a result carrying only
	 * that status, and any exception yields -1 with its message.
	 */
	public HttpRequestResult get(String url, String charset, String sessionID) {
		HttpRequestResult result;
		DefaultHttpClient httpClient = null;
		try {
			HttpGet httpGetMethod = new HttpGet(url);
			HttpParams httpParams = new BasicHttpParams();
			//设置连接超时
			HttpConnectionParams.setConnectionTimeout(httpParams, CONNECTION_TIMEOUT);
			// The Cookie header carries the static SESSION_ID, which an earlier get or post may
			// have stored.
			if (!S.blank(HttpRequest.SESSION_ID)) {
				httpGetMethod.setHeader("Cookie", KEY_SESSION_ID + "=" + SESSION_ID);
			}
			httpClient = new DefaultHttpClient(httpParams);
			HttpResponse response = httpClient.execute(httpGetMethod);
			int restFulStatus = response.getStatusLine().getStatusCode();
			if (HttpStatus.SC_OK == restFulStatus) {
				result = new HttpRequestResult(EntityUtils.toString(response.getEntity(), charset));
				//读取Header
				Header[] headerArray = response.getAllHeaders();
				if (headerArray != null) {
					int count = headerArray.length;
					for (int i = 0; i < count; i++) {
						Header header = headerArray[i];
						String headerName = header.getName();
						// Header names are matched case-sensitively, so a header named "date" in
						// lower case is not read. Both values go to DateTimeUtil.toUtilDate with
						// the HTTP date pattern and "GMT+8".
						if (headerName.equals("Date")) {
							result.setCreated(DateTimeUtil.toUtilDate(
									header.getValue(),
									"EEE, dd MMM yyyy HH:mm:ss zzz",
									"GMT+8"));
						} else if (headerName.equals("Last-Modified")) {
							result.setLastModified(DateTimeUtil.toUtilDate(
									header.getValue(),
									"EEE, dd MMM yyyy HH:mm:ss zzz",
									"GMT+8"));
						}
					}
				}

				// Only the first cookie named JSESSIONID is kept, and it overwrites SESSION_ID. If
				// there is none, the old value stays and is still sent on the next call.
				CookieStore cookeStore = httpClient.getCookieStore();
				List<Cookie> cookieList = cookeStore.getCookies();
				int count = cookieList.size();
				for (int i = 0; i < count; i++) {
					Cookie cookie = cookieList.get(i);
					if (KEY_SESSION_ID.equals(cookie.getName())) {
						SESSION_ID = cookie.getValue();
						break;
					}
				}
			} else {
				result = new HttpRequestResult(restFulStatus);
			}
		} catch (ClientProtocolException cpe) {
			result = new HttpRequestResult(-1, cpe.getMessage());
		} catch (IOException ioe) {
			result = new HttpRequestResult(-1, ioe.getMessage());
		} catch (Exception e) {
			e.printStackTrace();
			result = new HttpRequestResult(-1, e.getMessage());
		} finally {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	public HttpRequestResult post(String httpURL,
			String[][] parameterList, String charset, String sessionID) {
		return post(httpURL, parameterList, null, charset, sessionID);
	}

	public HttpRequestResult post(String httpURL, String postData) {
		return post(httpURL, null, postData, CHARSET, null);
	}

	/**
	 * Sends form pairs, a raw postData body, or both, with the static SESSION_ID as a cookie. On
	 * 200 the result holds the body decoded with charset, and JSESSIONID is captured as in get.
	 * Another status is returned as the code, and any exception gives -1 with its message.
	 */
	public HttpRequestResult post(String httpURL,
			String[][] parameterList, String postData, String charset, String sessionID) {
		HttpPost httpPostMethod = new HttpPost(httpURL);
		if (!S.blank(HttpRequest.SESSION_ID)) {
			httpPostMethod.setHeader("Cookie", KEY_SESSION_ID + "=" + SESSION_ID);
		}
		DefaultHttpClient httpClient = null;
		try {
			// Each row needs at least two elements, name then value. A shorter row throws, and the
			// result is -1. Form data is always encoded as UTF-8; charset encodes postData and
			// decodes the response.
			if (parameterList != null && parameterList.length > 0) {
				List<NameValuePair> valuePairList = new ArrayList<NameValuePair>();
				if (parameterList != null) {
					for (String[] parameterArray : parameterList) {
						BasicNameValuePair valuePair = new BasicNameValuePair(
								parameterArray[0], parameterArray[1]);
						valuePairList.add(valuePair);
					}
				}
				UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
						valuePairList, HTTP.UTF_8);
				httpPostMethod.setEntity(urlEncodedFormEntity);
			}
			
			// When S.notBlank(postData) holds, the StringEntity replaces any form entity set
			// above, because setEntity keeps only the last entity given.
			if (S.notBlank(postData)) {
				StringEntity stringEntity = new StringEntity(postData, charset);
				httpPostMethod.setEntity(stringEntity);
			}

			httpClient = new DefaultHttpClient();
			// The timeout is set as a client parameter to 3000 milliseconds, the same value as
			// CONNECTION_TIMEOUT.
			httpClient.getParams().setParameter(
					CoreConnectionPNames.CONNECTION_TIMEOUT, 3000);
			HttpResponse response = httpClient.execute(httpPostMethod);

			int rc = response.getStatusLine().getStatusCode();
			if (rc == HttpStatus.SC_OK) {
				String str = EntityUtils.toString(response.getEntity(), charset);
				CookieStore cookeStore = httpClient.getCookieStore();
				List<Cookie> cookieList = cookeStore.getCookies();
				int count = cookieList.size();
				for (int i = 0; i < count; i++) {
					Cookie cookie = cookieList.get(i);
					if (KEY_SESSION_ID.equals(cookie.getName())) {
						SESSION_ID = cookie.getValue();
						break;
					}
				}
				return new HttpRequestResult(str);
			} else {
				return new HttpRequestResult(rc);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return new HttpRequestResult(-1, e.getMessage());
		} finally {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * fileUrl is a local file path and is wrapped in a File.
	 */
	public HttpRequestResult upload(String actionUrl, String fileUrl, String jsessionId) {
		File file = new File(fileUrl);
		return upload(actionUrl, file, jsessionId);
	}

	/**
	 * Posts the file as one multipart part named "file" over HTTP/1.1, with jsessionId, not the
	 * static SESSION_ID, as the JSESSIONID cookie. A 200 response with an entity yields code 200
	 * and the body, read by EntityUtils.toString with no explicit charset. Every other outcome,
	 * exceptions included, yields code -1 and no message.
	 */
	public HttpRequestResult upload(String actionUrl, File file, String jsessionId) {
		HttpClient httpclient = new DefaultHttpClient();
		httpclient.getParams().setParameter(CoreProtocolPNames.PROTOCOL_VERSION, HttpVersion.HTTP_1_1);

		HttpPost httppost = new HttpPost(actionUrl);
		if (!S.blank(jsessionId)) {
			httppost.setHeader("Cookie", KEY_SESSION_ID + "=" + jsessionId);
		}
		MultipartEntity mpEntity = new MultipartEntity(); //文件传输
		ContentBody cbFile = new FileBody(file);
		mpEntity.addPart("file", cbFile);

		httppost.setEntity(mpEntity);

		HttpRequestResult httpRequestResult;
		try {
			HttpResponse response = httpclient.execute(httppost);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity resEntity = response.getEntity();
				if (resEntity != null) {
					httpRequestResult = HttpRequestResult.buildSuccessInstance("");
					String content = EntityUtils.toString(resEntity);
					httpRequestResult.setContent(content);
				} else {
					httpRequestResult = HttpRequestResult.buildFailedInstance(-1);
				}
			} else {
				httpRequestResult = HttpRequestResult.buildFailedInstance(-1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			httpRequestResult = HttpRequestResult.buildFailedInstance(-1);
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return httpRequestResult;
	}
}
