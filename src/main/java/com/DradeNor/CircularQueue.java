/*
 * Keeps the most recent values in a fixed-capacity ring, capped at 1000, with a running sum so
 * that GetMean costs constant time. Pushing into a full ring drops the oldest value.
 */
package com.DradeNor;

public class CircularQueue {
	
	private final int MAX_SIZE = 1000;
	private int length = 0;
	private int size = 0;
	private int front = 0;
	private int rear = 0;
	private int sum = 0;
	private final float DEFAULT = 60f;
	private int [] data;
	
	public CircularQueue(int size)
	{
		this.size = size;
		if(size>MAX_SIZE)
		{
			this.size = MAX_SIZE;
			data = new int[MAX_SIZE+1];
		}
		else
		{
			// One slot more than the capacity is allocated and always left empty, so front == rear
			// can mean only empty.
			data = new int[size+1];
		}
	}
	
	
	public void PushData(int data_value)
	{
		if(isQueueFull() == true)  // if the queue is full.
		{
			// When the ring is full, rear points at the spare slot, so writing there and advancing
			// front evicts the oldest value. For example, size 3 holding 10, 20, 30 and then
			// pushing 40 gives a sum of 90 and a mean of 30.
			sum = sum + data_value - this.data[front];
			this.data[rear] = data_value;
			front = (front+1+size+1)%(size+1);
			rear = (rear+1+size+1)%(size+1);
		}
		else  // if the queue is not full. 
		{
			sum = sum + data_value;
			this.data[rear] = data_value;
			rear = (rear+1+size+1)%(size+1);
			length++;
		}
	}
	
	public float GetMean()
	{
		if(isQueueEmpty() == true)
		{
			// An empty ring returns 60 instead of dividing by zero.
			return DEFAULT;
		}
		else
		{
			if(isQueueFull() == true)
			{
				return (float)sum/(float)size;
			}
			else
			{
				return (float)sum/(float)length;
			}
		}
	}
	
	public int GetSum()
	{
		return this.sum;
	}
	
	public int GetFront()
	{
		return this.front;
	}

	public int GetRear()
	{
		return this.rear;
	}
	
	public boolean isQueueFull()
	{
		if(size == (rear-front+size+1)%(size+1))
			return true;
		else
			return false;
	}

	public boolean isQueueEmpty()
	{
		if(front == rear)
			return true;
		else
			return false;
	}
}
