/*
 * Inflates its own first-demo layout when created and adds public methods that each print one
 * fixed value to standard output: a literal int, two joined string literals, or the sum of the
 * ints below a bound. The methods take no arguments and share no state, so calls are independent
 * of order and repeat the same output.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class FirstDemoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super.onCreate must run before the content view is set so the Activity base finishes its
		// setup; then activity_first_demo becomes this screen's content.
		setContentView(R.layout.activity_first_demo);
	}

	public void printRangeSum42()
	{
		// The sum starts at 0 and the loop stops before 42, giving 0 + ... + 41 = 42 * 41 / 2 =
		// 861.
		int sum = 0;
		for(int i=0;i<42;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum22()
	{
		// Adds 0 through 21: 22 * 21 / 2 = 231.
		int sum = 0;
		for(int i=0;i<22;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum6()
	{
		// Adds 0 through 5: 0 + 1 + 2 + 3 + 4 + 5 = 15.
		int sum = 0;
		for(int i=0;i<6;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair1(){
		// Two literals form a compile-time constant, so the printed 32 characters are fixed and
		// nothing is built per call.
		String str = "fcesndzimesfsugf" + "eimyzjbjnzkjkasx";
		System.out.println(str);
	}
	public void printRangeSum30()
	{
		int sum = 0;
		// Adds 0 through 29: 30 * 29 / 2 = 435.
		for(int i=0;i<30;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair2(){
		String str = "frvblvifhmzggcus" + "ukxfsiflkcwopuug";
		System.out.println(str);
	}
	public void printRangeSum75()
	{
		int sum = 0;
		// Adds 0 through 74: 75 * 74 / 2 = 2775.
		for(int i=0;i<75;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber104(){
		int number = 104;
		System.out.println(number);
	}
	public void printNumber37(){
		int number = 37;
		System.out.println(number);
	}
	public void printNumber171(){
		int number = 171;
		System.out.println(number);
	}
	public void printWordPair3(){
		String str = "zdovdnsbjyqshmbp" + "ytpoxstmtglgcyag";
		System.out.println(str);
	}
	public void printRangeSum96()
	{
		int sum = 0;
		// Adds 0 through 95: 96 * 95 / 2 = 4560.
		for(int i=0;i<96;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair4(){
		String str = "fwoamtygdutevrsk" + "pnwtzwvrfdqlyppv";
		System.out.println(str);
	}
	public void printNumber54(){
		int number = 54;
		System.out.println(number);
	}
	public void printNumber98(){
		int number = 98;
		System.out.println(number);
	}
	public void printWordPair5(){
		String str = "jbigqfzjuhmwzgdx" + "bcasetvbfsdcomgc";
		System.out.println(str);
	}
	public void printWordPair6(){
		String str = "lhkijhchbrniskck" + "gwnzxvkhaepffuhr";
		System.out.println(str);
	}
	public void printRangeSum93()
	{
		int sum = 0;
		// Adds 0 through 92: 93 * 92 / 2 = 4278.
		for(int i=0;i<93;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum99()
	{
		int sum = 0;
		// Adds 0 through 98: 99 * 98 / 2 = 4851, the largest sum in this class.
		for(int i=0;i<99;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRepeatNumber104(){
		// Prints the same value, 104, as printNumber104.
		int number = 104;
		System.out.println(number);
	}
	public void printNumber123(){
		int number = 123;
		System.out.println(number);
	}
	public void printRangeSum89()
	{
		int sum = 0;
		// Adds 0 through 88: 89 * 88 / 2 = 3916.
		for(int i=0;i<89;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair7(){
		String str = "cqnzpppcpkrdjygc" + "yvxfpnoamdecocql";
		System.out.println(str);
	}
	public void printRangeSum63()
	{
		int sum = 0;
		// Adds 0 through 62: 63 * 62 / 2 = 1953.
		for(int i=0;i<63;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber192(){
		int number = 192;
		System.out.println(number);
	}
}
