/*
 * Wraps decode.decode as the instance method decodes and returns its result as an Object, with no
 * change.
 */
package com.ixmetra.app;

import com.xqxq.ecd.decode;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public  class wo extends iClass{
	public  final wo lei=this;
	public  final wo 类=this;

	public wo(AppInfo appInfo){
		super(appInfo);	
	}
	public Object decodes(String s){
		return decode.decode(s);
	}
}
