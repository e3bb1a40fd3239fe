/*
 * Wraps HttpURLConnection to fetch text with retries and to save a reply to a file; both stream
 * through copy. request chooses GET or POST, waits at most 15 seconds to connect and 30 seconds to
 * read, and decodes the body as UTF-8.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** HTTP requests to the site's server. */
public class HttpHelper {
	/**
	 * Sends the request and returns the reply's body; tries again up to retries times when the
	 * connection fails. An error status throws when throwOnError is set, else gives null. A POST
	 * sends the address's query as its form body, so that it stays out of the address.
	 */
	public static String request(Context context, String url, int retries, boolean post,
			boolean throwOnError) throws IOException {
		// The loop ends only by returning or by rethrowing; with retries 2 there are at most three
		// attempts before the last IOException is thrown.
		for (int attempt = 0;; attempt++) {
			try {
				// A POST with no '?' uses the whole address and writes no body.
				int queryStart = url.indexOf('?');
				HttpURLConnection connection = (HttpURLConnection) new URL(post && queryStart >= 0
						? url.substring(0, queryStart) : url).openConnection();
				connection.setConnectTimeout(15000);
				connection.setReadTimeout(30000);
				connection.setRequestMethod(post ? "POST" : "GET");
				if (post && queryStart >= 0) {
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(url.substring(queryStart + 1).getBytes("UTF-8"));
					out.close();
				}
				// With throwOnError set, the IOException thrown here is caught below and retried
				// like a connection failure until the attempts run out.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					if (throwOnError) {
						throw new IOException("HTTP " + connection.getResponseCode() + " " + url);
					}
					return null;
				}
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				copy(connection.getInputStream(), body);
				return body.toString("UTF-8");
			} catch (IOException e) {
				// attempt counts from 0, so retries 0 rethrows the first failure.
				if (attempt >= retries) {
					throw e;
				}
			}
		}
	}

	/** Saves what the address answers into savePath and returns that path. */
	public static String download(Context context, String url, String savePath) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// The file is closed even when the copy fails; anything already written stays at savePath.
		OutputStream out = new FileOutputStream(savePath);
		try {
			copy(connection.getInputStream(), out);
		} finally {
			out.close();
		}
		return savePath;
	}

	static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		// Reads until read returns 0 or -1. The input is closed here, while closing the output is
		// left to the caller.
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		in.close();
	}
}
