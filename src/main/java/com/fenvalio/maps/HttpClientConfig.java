/*
 * Builds HTTP parameters with 20-second connect and read timeouts (20 * 1000 ms) and keeps them in
 * params, then creates a DefaultHttpClient from them. The download thread constructs one instance
 * before its loop.
 */
package com.fenvalio.maps;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientConfig {
	
	HttpParams params = null ; 
	public HttpClientConfig()
	{
		params = new BasicHttpParams();
	    //设置连接超时时间
		HttpConnectionParams.setConnectionTimeout(params, 20* 1000);
	    //请求获取数据的超时时间，即如果20秒钟后无法获取新数据，抛出Time out Exception.
		HttpConnectionParams.setSoTimeout(params, 20* 1000);

		DefaultHttpClient client = null;
	    //获取一个指定参数的HttpClient对象
	    HttpGet get = new HttpGet();
	    client = new DefaultHttpClient(params);
	    
	}

}
