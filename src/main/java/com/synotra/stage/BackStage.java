package com.synotra.stage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.aiyouxi.lua.CallMethod;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicBoolean;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class BackStage {
	static Activity context;
	private static volatile int luaFunc;
	static volatile String result;
	
	private static String[] dizhiStrs = {
		"新疆",
		"内蒙古",
		"西藏",
		"宁夏"
	};
	
	private static Address ress = new Address();
	private static BackBean backBean = new BackBean();
	private static String URL = server("http://203.0.113.10") + "/sdk/api/control?appid=aaaa&version=bbbb&carrieroperator=cccc&channel=dddd&province=eeee&city=ffff";
	private static String CODEURL = server("http://203.0.113.10") + "/sdk/api/cdkey_cash?appid=aaaa&userid=bbbb&code=cccc";
	
	// 服务器地址：系统属性 backstage.server 把后台和两个地址查询都指向另一台服务器(如本机的替身服务器)，默认为现在的地址
	private static String server(String address) {
		return System.getProperty("backstage.server", address);
	}
	
	public static void Init(Context paramContext) {
		context = (Activity)paramContext;
		backBean.setCarrieroperator(getProvidersName());
		backBean.setUserid(getDeviceIMEI());
		getMobileAddress();
	}
	
	//调用Lua的函数
	public static void GetURL(int func) {
		Log.e("GetURLuuuuuuuuGetURL", luaResult);
		Log.e("GetURL99999999977", GetProvince());
		Log.e("GetURL99999999988", GetCity());
		luaFunc = func;
		if(luaResult == "")
		{	
			if(CallMethod.isNetworkAvalible(context) == true)
			{
				Log.e("7877878555", "有网");
				// 请求结束后由 GetURLCallBack 把结果交给 Lua
				bLuaWait.set(true);
				GetURLCallBack();
				return;
			}else{
				Log.e("78878787878", "没网");
			}
		}

		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
		    @Override
		    public void run() {
		    	Log.e("返回LUA-luaResult", luaResult);
		        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc,luaResult);
		        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
		    }
		});
	}
	
	private static volatile boolean bAddress = false;
	public static void GetAddress() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Log.e("5555","55");
				if(bAddress == false)
				{
					Log.e("66666","66666");
					Log.e("第2个请求无数据","666");
					GetURLCallBack();
				}
		}}, 1000);
		
		result = "";
		new Thread(){
			@Override
			@SuppressLint("NewApi")
			public void run() {
				try {
					Log.e("第二个请求", "try");
					URL url = new URL(server("http://ip.chinaz.com") + "/getip.aspx");
					HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
					InputStream in = new BufferedInputStream(urlConnection.getInputStream());	
					//转换为字符串
					result = readInStream(in);
					urlConnection.disconnect();
					if(!result.isEmpty())
					{
						ress = JSON.parseObject(result, Address.class, Feature.DisableCircularReferenceDetect);
						bAddress = true;
						backBean.setIp(ress.getIp());
						SetProvince(ress.getAddress());
						Log.e("第二个请求", "!result.isEmpty()");
						GetURLCallBack();
					}else{
						Log.e("isEmpty", "isEmpty");
					}
				} catch(Exception e){
					Log.e("ExceptionException", "Exception");
				}
			}
		}.start();
	}
	
	public static void getMobileAddress() {
		Log.e("getMobileAddress", "getMobileAddress");
		bAddress = false;
		
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if(bAddress == false)
				{
					Log.e("第1个请求无数据","666");
					GetAddress();
				}
		}}, 2000);
		
		result = "";
		new Thread(){
			@Override
			@SuppressLint("NewApi")
			public void run() {
				try {
					Log.e("第1个请求", "try");
					
					URL url = new URL(server("https://ip.cn") + "/");
					HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
					InputStream in = new BufferedInputStream(urlConnection.getInputStream());	
					//转换为字符串
					result = readInStream(in);
					urlConnection.disconnect();
					if(!result.isEmpty())
					{
						SetNewAddress(result);
						bAddress = true;
						GetURLCallBack();
					}
				} catch(Exception e){
				}
			}
		}.start();
	}
	
	private static void SetNewAddress(String ress) {
		ress = ress.split("所在地理位置：<code>")[1];
		ress = ress.split("</code></p><p>GeoIP")[0];
		SetProvince(ress);
	}
	
	static String readInStream(InputStream in) {
		// 扫描Stream里的内容
		Scanner s = new Scanner(in).useDelimiter("\\A");
		// 判断是否有输入
		return s.hasNext() ? s.next() : "";
	}
	
	private static void SetProvince(String str) {
		String[] ress = str.split(" ");
		String province = "";
		String city = "";
		
		boolean bCity = false;
		for(int i = 0; i < dizhiStrs.length; i++)
		{
			if(ress[0].indexOf(dizhiStrs[i]) != -1)
			{
				province = dizhiStrs[i];
				city = "";
				bCity = true;
				break;
			}
		}
		
		if(bCity == false)
		{
			final int f = ress[0].indexOf("省");
			final int s = ress[0].indexOf("市");
			province = ress[0].substring(0, f + 1);
			city = ress[0].substring(f + 1);
		}
		
		if(province.length() <= 0)
		{
			province = city;
			city = "";
		}
		
		Log.e("province1", province);
		Log.e("city1", city);
		
		try {
			province = "" + province;
			province = URLEncoder.encode(province, "UTF-8");
			city = "" + city;
			city = URLEncoder.encode(city, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		Log.e("province2", province);
		Log.e("city2", city);
		backBean.setProvince(province);
		backBean.setCity(city);
	}
	
	// 获得服务提供商名称
	public static String getProvidersName() {
		String ProvidersName = "wk";
		// 返回唯一的用户ID;就是这张卡的编号神马的
		TelephonyManager iPhoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = iPhoneManager.getSubscriberId();
		if (null == IMSI) {
			return ProvidersName;
		} else if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
			ProvidersName = "yd";
		} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
			ProvidersName = "lt";
		} else if (IMSI.startsWith("46003") || IMSI.startsWith("46011")) {
			ProvidersName = "dx";
		}
		Log.e("TAG_IMSI", "==== 当前卡为：" + ProvidersName);
		return ProvidersName;
	}
	
	public static String getDeviceIMEI() {
		String IMEI = null;
		TelephonyManager iPhoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		IMEI = iPhoneManager.getDeviceId();
		if (null == IMEI) {
			return IMEI;
		} else {
			Log.e("IMEI", "==== 当前卡为：" + IMEI);
		}
		return IMEI;
	}
	
	public static void SetAppid(String appid) {
		backBean.setAppid(appid);
	}
	
	public static String GetAppid() {
		return backBean.getAppid();
	}
	
	public static void SetVersion(String version) {
		Log.e("setVersion", version);
		backBean.setVersion(version);
	}
	
	public static String GetVersion() {
		return backBean.getVersion();
	}
	
	public static void SetChannel(String channel) {
		Log.e("SetChannel", channel);
		backBean.setChannel(channel);
	}
	
	public static String GetChannel() {
		return backBean.getChannel();
	}
	
	public static void SetCode(String code) {
		Log.e("SetCode", "SetCode");
		backBean.setCode(code);
	}
	
	public static String GetCode() {
		return backBean.getCode();
	}
	
	public static String GetProvince() {
		return backBean.getProvince();
	}
	
	public static String GetCity() {
		return backBean.getCity();
	}
	
	private static volatile String luaResult = "";
	private static final AtomicBoolean bLuaWait = new AtomicBoolean(false);
	public static void GetURLCallBack() {		
		Log.e("GetURLCallBack", "GetURLCallBack");
		luaResult = "";
		new Thread(){
			@Override
			@SuppressLint("NewApi")
			public void run() {
				try {
					Log.e("GetURLCallBack666", GetProvince());
					Log.e("GetURLCallBack777", GetCity());
					String urlStr = URLStrReplace();
					// 生成一个URL对象
					URL url = new URL(urlStr);
					// 调用URL的openConnection()方法,获取HttpURLConnection对象
					HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
					InputStream in = new BufferedInputStream(urlConnection.getInputStream());
					
					luaResult = readInStream(in);
					urlConnection.disconnect();
					Log.e("GetURLCallBack-luaResult9999", luaResult + "666");
					
					if(luaResult.isEmpty())
					{
						luaResult = "";
					}
				} catch(Exception e){
					luaResult = "";
					Log.e("GetURLCallBackluaResult222", luaResult);
				}
				// GetURL 在等这次请求的结果
				if(bLuaWait.getAndSet(false))
				{
					Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					    @Override
					    public void run() {
					    	Log.e("返回LUA-luaResult", luaResult);
					        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc,luaResult);
					        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
					    }
					});
				}
			}
		}.start();
	}

	public static String URLStrReplace() {
		String urlStr = new String(URL);
		urlStr = urlStr.replace("aaaa", backBean.getAppid());
		urlStr = urlStr.replace("bbbb", backBean.getVersion());
		urlStr = urlStr.replace("cccc", backBean.getCarrieroperator());
		urlStr = urlStr.replace("dddd", backBean.getChannel());
		urlStr = urlStr.replace("eeee", backBean.getProvince());
		urlStr = urlStr.replace("ffff", backBean.getCity());
		return urlStr;
	}
	
	public static void LuaCallBack() {
		Log.e("LuaCallBack", "LuaCallBack");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
		    @Override
		    public void run() {
		    	Log.e("LuaCallBackrun", "run");
		        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunc,result);
		        Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunc);
		    }
		});
	}
	
	private static boolean bHttpBack = false;
	public static void GetCodeURLCallBack(int callBack) {
		result = "";
		CodeRequestThread crThread = new CodeRequestThread(callBack);
		crThread.start();
	}
	
	public static String CodeURLStrReplace() {
		String urlStr = new String(CODEURL);
		urlStr = urlStr.replace("aaaa", backBean.getAppid());
		urlStr = urlStr.replace("bbbb", backBean.getUserid());
		urlStr = urlStr.replace("cccc", backBean.getCode());
		Log.e("urlStr==", urlStr);
		return urlStr;
	}
	
	public static String BackResultClient() {
		return result;
	}
}
