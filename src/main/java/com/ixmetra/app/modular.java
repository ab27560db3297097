/*
 * Holds static settings with defaults, shared across the app. Each same-named method stores its
 * argument and returns it. cz differs in that it parses its argument as an int.
 */
package com.ixmetra.app;

import i.app.iClass;
import i.runlibrary.app.AppInfo;

public class modular extends iClass{
	public static int cz=5;
	public static String lx="类型",link="link",signout="true",user="false",llqlink="link",yu="数字";
	public  final modular lei=this;
	public  final modular 类=this;

	public modular(AppInfo appInfo)
	{
		super(appInfo);
	}

	public Object user(String value)
	{
		user = value;
		return value;
	}

	public Object signout(String value)
	{
		signout = value;
		return value;
	}

	public Object lx(String value)
	{
		lx = value;
		return value;
	}

	public Object link(String value)
	{
		link = value;
		return value;
	}

	public Object yu(String value)
	{
		yu = value;
		return value;
	}

	public Object cz(String value)
	{
		// Non-numeric text throws NumberFormatException before the assignment, so cz keeps its old
		// value.
		return cz = Integer.parseInt(value);
	}

	public Object llqlink(String value)
	{
		llqlink = value;
		return value;
	}
}
