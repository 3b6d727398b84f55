/*
 * Inflates the activity_second_demo layout when created and adds public methods that each print
 * one fixed value to standard output: a literal int, two joined string literals, or the sum of all
 * ints from 0 up to but not including a bound. None of them reads or writes a field, so they may
 * be called in any order and each call prints the same line.
 */
package com.example.demo;

import android.app.Activity;
import android.os.Bundle;

public class FourthDemoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Calls super.onCreate as Activity requires, then sets activity_second_demo as this
		// screen's content.
		setContentView(R.layout.activity_second_demo);
	}

	public void printNumber16(){
		int number = 16;
		System.out.println(number);
	}
	public void printRangeSum52()
	{
		int sum = 0;
		// Adds 0 through 51: 52 * 51 / 2 = 1326.
		for(int i=0;i<52;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum85()
	{
		int sum = 0;
		// Adds 0 through 84: 85 * 84 / 2 = 3570.
		for(int i=0;i<85;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber94(){
		int number = 94;
		System.out.println(number);
	}
	public void printWordPair1(){
		// Both halves are literals, so the compiler joins them into one 32-character constant.
		String str = "kiltmyznenqqlpoy" + "lenpmusfitmfnqhk";
		System.out.println(str);
	}
	public void printWordPair2(){
		String str = "kjbsckbuntexklaj" + "fgegwbeuwxazwwmu";
		System.out.println(str);
	}
	public void printNumber160(){
		int number = 160;
		System.out.println(number);
	}
	public void printNumber129(){
		int number = 129;
		System.out.println(number);
	}
	public void printRangeSum32()
	{
		int sum = 0;
		// Adds 0 through 31: 32 * 31 / 2 = 496.
		for(int i=0;i<32;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printNumber48(){
		int number = 48;
		System.out.println(number);
	}
	public void printNumber105A(){
		// Prints 105, the same value that printNumber105B prints.
		int number = 105;
		System.out.println(number);
	}
	public void printRangeSum45()
	{
		int sum = 0;
		// Adds 0 through 44: 45 * 44 / 2 = 990.
		for(int i=0;i<45;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum1()
	{
		int sum = 0;
		// With a bound of 1 the body runs once, for i = 0, so the printed sum is 0, not 1.
		for(int i=0;i<1;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printRangeSum62()
	{
		int sum = 0;
		// Adds 0 through 61: 62 * 61 / 2 = 1891.
		for(int i=0;i<62;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair3(){
		String str = "pmofjxmmdtkgjlyr" + "jzsotqfyfpyzefhb";
		System.out.println(str);
	}
	public void printNumber105B(){
		int number = 105;
		System.out.println(number);
	}
	public void printWordPair4(){
		String str = "ukfxhgywrvzvnviw" + "hpggpfdkxxislmzj";
		System.out.println(str);
	}
	public void printNumber35(){
		int number = 35;
		System.out.println(number);
	}
	public void printWordPair5(){
		String str = "wmauoybnwydlqwdu" + "xugbmpggbaiwrumc";
		System.out.println(str);
	}
	public void printWordPair6(){
		String str = "lzxumimpbpcmmcgr" + "szpyalpjtefdvvru";
		System.out.println(str);
	}
	public void printWordPair7(){
		String str = "fdwpwrivfkdemnkh" + "dkjonlvqkfsybfav";
		System.out.println(str);
	}
	public void printRangeSum95()
	{
		int sum = 0;
		// Adds 0 through 94: 95 * 94 / 2 = 4465.
		for(int i=0;i<95;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
	public void printWordPair8(){
		String str = "jqpahzfduwelzlrx" + "tuefirnnnvenldaz";
		System.out.println(str);
	}
	public void printWordPair9(){
		String str = "nlamflnabmeevbxo" + "jvdwoaoandbwmsfg";
		System.out.println(str);
	}
	public void printRangeSum3()
	{
		int sum = 0;
		// Runs for i = 0, 1 and 2, so it prints 0 + 1 + 2 = 3.
		for(int i=0;i<3;++i)
		{
			sum += i;
		}
		System.out.println(sum);
	}
}
