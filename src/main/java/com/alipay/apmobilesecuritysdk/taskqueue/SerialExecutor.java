package com.alipay.apmobilesecuritysdk.taskqueue;

import java.util.LinkedList;

public final class SerialExecutor
{
  private static SerialExecutor instance = new SerialExecutor();
  Thread worker = null;
  LinkedList<Runnable> tasks = new LinkedList<Runnable>();

  public static SerialExecutor getInstance()
  {
    return instance;
  }

  public final synchronized void execute(Runnable paramRunnable)
  {
	this.tasks.add(paramRunnable);
    if (this.worker == null)
    {
      this.worker = new Thread(new QueueDrainer(this));
      this.worker.start();
    }
  }

  // 取下一个任务；队列已空时在同一把锁内清掉 worker，下一次 execute 就另起一个
  final synchronized Runnable next()
  {
    Runnable task = this.tasks.pollFirst();
    if (task == null)
    {
      this.worker = null;
    }
    return task;
  }
}
