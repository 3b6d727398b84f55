/*
 * Inflates the activity_second_demo layout when created and adds public methods that each print
 * one fixed value to standard output: a literal int, two joined string literals, or the sum of the
 * ints below a bound. The methods share no state and call one another nowhere, so each may run
 * alone, in any order, with the same output each time.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class ThirdDemoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls super.onCreate as Activity requires, then sets activity_second_demo as this
		// screen's content.
		setContentView(R.layout.activity_second_demo);
	}

	public void printNumber54(){
		int number = 54;
		System.out.println(number);
	}
	public void printRangeSum38()
	{
		// The loop stops before 38, so this adds 0 through 37: 38 * 37 / 2 = 703.
		int sum = 0;
		for(int i=0;i<38;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber66(){
		int number = 66;
		System.out.println(number);
	}
	public void printNumber173(){
		int number = 173;
		System.out.println(number);
	}
	public void printWordPair1(){
		// The two literals join at compile time into one 32-character constant.
		String str = "haycffjshvvcxaxt" + "cqnsrqlcobtthhfa";
		System.out.println(str);
	}
	public void printWordPair2(){
		String str = "ivteucmmcqlxvftc" + "esfciomqfkwrmucc";
		System.out.println(str);
	}
	public void printWordPair3(){
		String str = "zguhslyqqpbxxxjf" + "rbxksogfdkysdvjw";
		System.out.println(str);
	}
	public void printWordPair4(){
		String str = "uzaiarbzqibctwcf" + "xovvhxltfahgflzd";
		System.out.println(str);
	}
	public void printNumber29(){
		int number = 29;
		System.out.println(number);
	}
	public void printWordPair5(){
		String str = "wjhdggygkftdxlqs" + "diiknqzjfhfxbaaz";
		System.out.println(str);
	}
	public void printNumber100(){
		int number = 100;
		System.out.println(number);
	}
	public void printWordPair6(){
		String str = "panhdslfphffgfsi" + "ifkyjbwpbbtvueks";
		System.out.println(str);
	}
	public void printWordPair7(){
		String str = "bhytrmiearzuxhel" + "trkwqjkhxflvhugy";
		System.out.println(str);
	}
	public void printNumber50(){
		int number = 50;
		System.out.println(number);
	}
	public void printNumber129(){
		int number = 129;
		System.out.println(number);
	}
	public void printNumber97(){
		int number = 97;
		System.out.println(number);
	}
	public void printRangeSum79()
	{
		// Adds 0 through 78: 79 * 78 / 2 = 3081.
		int sum = 0;
		for(int i=0;i<79;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber176(){
		int number = 176;
		System.out.println(number);
	}
	public void printRangeSum35()
	{
		int sum = 0;
		// Adds 0 through 34: 35 * 34 / 2 = 595.
		for(int i=0;i<35;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber94(){
		int number = 94;
		System.out.println(number);
	}
	public void printRangeSum72()
	{
		int sum = 0;
		// Adds 0 through 71: 72 * 71 / 2 = 2556.
		for(int i=0;i<72;++i)
		{
			sum += i;
		}
		System.out.println(sum);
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
	public void printNumber58(){
		int number = 58;
		System.out.println(number);
	}
	public void printWordPair8(){
		String str = "zhjtzcyfgprydlzj" + "vcleiftgnzhrtsvt";
		System.out.println(str);
	}
	public void printRangeSum57()
	{
		int sum = 0;
		// Adds 0 through 56: 57 * 56 / 2 = 1596.
		for(int i=0;i<57;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
}
