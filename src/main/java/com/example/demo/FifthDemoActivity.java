/*
 * Inflates a layout when the activity is created and adds public methods that each print one fixed
 * value to standard output: a literal int, two string literals joined into one line, or the sum of
 * a range of ints. The methods take no arguments, keep no state and call no other method in the
 * document, so they can run in any order and any number of times, and each call prints the same
 * line as the last.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class FifthDemoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate runs first, as Activity requires of every subclass, and only then is the
		// activity_second_demo layout inflated as this screen's content.
		setContentView(R.layout.activity_second_demo);
	}

	public void printWordPair1(){
		// Both operands are literals, so Java joins them at compile time into one 32-character
		// constant and no concatenation happens per call.
		String str = "dijdwzemjlzvhxuz" + "cawbwzrkheolsmtt";
		System.out.println(str);
	}
	public void printNumber179(){
		int number = 179;
		System.out.println(number);
	}
	public void printWordPair2(){
		String str = "dprfuzvuxmrcdcci" + "ofpkanahhudbacwf";
		System.out.println(str);
	}
	public void printRangeSum84()
	{
		int sum = 0;
		// The bound is exclusive, so this adds 0 through 83, which is n(n-1)/2 with n = 84: 84 *
		// 83 / 2 = 3486, far inside int range.
		for(int i=0;i<84;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair3(){
		String str = "bqdkynjbkphgbbzm" + "azkmmwgaxlhyyeqi";
		System.out.println(str);
	}
	public void printNumber140(){
		int number = 140;
		System.out.println(number);
	}
	public void printWordPair4(){
		String str = "ohaaluvmvqvynssn" + "vicyipaulxojhdfb";
		System.out.println(str);
	}
	public void printRangeSum37()
	{
		int sum = 0;
		// Adds 0 through 36: 37 * 36 / 2 = 666.
		for(int i=0;i<37;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum46()
	{
		int sum = 0;
		// Adds 0 through 45: 46 * 45 / 2 = 1035.
		for(int i=0;i<46;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum47()
	{
		int sum = 0;
		// Adds 0 through 46: 47 * 46 / 2 = 1081.
		for(int i=0;i<47;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber99(){
		int number = 99;
		System.out.println(number);
	}
	public void printNumber114(){
		int number = 114;
		System.out.println(number);
	}
	public void printNumber105(){
		int number = 105;
		System.out.println(number);
	}
	public void printWordPair5(){
		String str = "okihbhrfbfhadyfa" + "ccuuarmnemhakflz";
		System.out.println(str);
	}
	public void printRangeSum56()
	{
		int sum = 0;
		// Adds 0 through 55: 56 * 55 / 2 = 1540.
		for(int i=0;i<56;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber107(){
		int number = 107;
		System.out.println(number);
	}
	public void printNumber56(){
		int number = 56;
		System.out.println(number);
	}
	public void printRangeSum8()
	{
		int sum = 0;
		// The method name gives the exclusive bound, not the last term: 0 + 1 + ... + 7 = 28.
		for(int i=0;i<8;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair6(){
		String str = "wnsxbgsaykejrnch" + "vbhvosvetrmabvuv";
		System.out.println(str);
	}
	public void printNumber37(){
		int number = 37;
		System.out.println(number);
	}
	public void printWordPair7(){
		String str = "nmrnwxqswlrkdunf" + "pedzxltiywnhbggr";
		System.out.println(str);
	}
	public void printNumber103(){
		int number = 103;
		System.out.println(number);
	}
	public void printWordPair8(){
		String str = "ohgrjghkksmxekgv" + "syygaeurrnofnonz";
		System.out.println(str);
	}
	public void printRangeSum82()
	{
		int sum = 0;
		// Adds 0 through 81: 82 * 81 / 2 = 3321.
		for(int i=0;i<82;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum79()
	{
		int sum = 0;
		// Adds 0 through 78: 79 * 78 / 2 = 3081.
		for(int i=0;i<79;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
}
