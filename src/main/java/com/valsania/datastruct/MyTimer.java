/*
 * A tick-driven timer: the caller adds elapsed milliseconds through tick and polls is_timeout. For
 * example, timeout 1000 with three tick(400) calls reaches 1200, so it reports a timeout. A
 * repeating timer keeps reporting until reset, while a one-shot timer stops once reset(true) marks
 * it fired.
 */
package com.valsania.datastruct;

public class MyTimer {
	private int mTimeout, mTicktime;
	private boolean mRepeat, mFired;
	
	public int tag;      // user defined
	
	public MyTimer(int timeout, boolean repeat, int tag) 
	{
		mTicktime=0; mFired=false;
		mTimeout=timeout; mRepeat=repeat;
		this.tag=tag;
	}

	public boolean is_timeout()
	{
		if(mRepeat)
			return mTicktime>=mTimeout;
		else
		{
			if(mFired)
				return false;
			
			return mTicktime>=mTimeout;
		}
	}
	
	/**
	 * Clears the accumulated time; passing true on a one-shot timer silences it until
	 * reset(false).
	 */
	public void reset(boolean bfired)
	{
		mFired=bfired;
		mTicktime=0;
	}
	
	public void setTimeout(int timeout)
	{
		mTimeout=timeout;
	}
	
	public void tick(int ms)
	{
		mTicktime+=ms;
	}
}
