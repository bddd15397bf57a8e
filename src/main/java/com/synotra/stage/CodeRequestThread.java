package com.synotra.stage;

import android.annotation.SuppressLint;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

class CodeRequestThread extends Thread {
	private final int callBack;

	CodeRequestThread(int callBack) {
		this.callBack = callBack;
	}
	
	@Override
	@SuppressLint("NewApi")
	public void run() {
		Log.e("666666666666666666666", "666666666666666666666");
		try {
			Log.e("777777777777777", "777777777777777");
			String urlStr = BackStage.CodeURLStrReplace();
			// 生成一个URL对象
			URL url = new URL(urlStr);
			// 调用URL的openConnection()方法,获取HttpURLConnection对象
			HttpURLConnection con = (HttpURLConnection)url.openConnection();
			InputStream in = new BufferedInputStream(con.getInputStream());
			BackStage.result = BackStage.readInStream(in);
			con.disconnect();
			Log.e("result", BackStage.result);
			if(!BackStage.result.isEmpty())
			{
				Log.e("!result.isEmpty", "!result.isEmpty");
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				    @Override
				    public void run() {
				    	Log.e("LuaCallBackrun", "run");
				        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callBack,BackStage.result);
				        Cocos2dxLuaJavaBridge.releaseLuaFunction(callBack);
				    }
				});
			}else{
				Log.e("88888888888888888", "88888888888888888");
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				    @Override
				    public void run() {
				    	Log.e("LuaCallBackrun", "run");
				        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callBack,BackStage.result);
				        Cocos2dxLuaJavaBridge.releaseLuaFunction(callBack);
				    }
				});
			}
		} catch(Exception e){
			// 请求失败：Lua 收到空结果，不是之前留下的结果
			BackStage.result = "";
			Log.e("Exceptionresult", String.valueOf(e));
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			    @Override
			    public void run() {
			    	Log.e("LuaCallBackrunException", "run");
			        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(callBack,"");
			        Cocos2dxLuaJavaBridge.releaseLuaFunction(callBack);
			    }
			});
		}
	}
}
