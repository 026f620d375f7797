/*
 * Packs pending stats items, newest first, into a size-limited batch while a timed enable window
 * is open. a(int) opens or renews the window, g() closes it once its duration has passed, and e()
 * returns null when the window is closed or nothing is pending. a(XMPushService) must run before
 * e() or f(), since both read the e field it sets. The holder class creates the single shared
 * instance.
 */
package com.xiaomi.stats;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.bh;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.apache.thrift.protocol.k_2;

public class f_2 {
   private boolean b = false;
   private long d;
   private int c;
   private e_2 e;
   private com.xiaomi.channel.commonutils.stats.a_2 f;
   private String a;

   private com.xiaomi.push.thrift.b_2 a(com.xiaomi.channel.commonutils.stats.a_2.a_3 item) {
      com.xiaomi.push.thrift.b_2 event = null;
      // A zero first field means the payload is expected to be a ready event, and any other
      // payload type yields null; other items become a counter event built by f().
      if (item.a == 0) {
         Object payload = item.c;
         event = payload instanceof com.xiaomi.push.thrift.b_2 ? (com.xiaomi.push.thrift.b_2) payload : null;
      } else {
         event = this.f();
         event.a(com.xiaomi.push.thrift.a_2.CHANNEL_STATS_COUNTER.a());
         event.c(item.a);
         event.c(item.b);
      }

      return event;
   }

   private com.xiaomi.push.thrift.c_2 b(int maxSize) {
      List<com.xiaomi.push.thrift.b_2> events = new ArrayList<>();
      com.xiaomi.push.thrift.c_2 batch = new com.xiaomi.push.thrift.c_2(this.a, events);
      if (!com.xiaomi.channel.commonutils.network.d_2.e(this.e.a)) {
         batch.a(com.xiaomi.channel.commonutils.android.d_2.l(this.e.a));
      }

      // The batch header is serialized first, so its size counts toward the limit before any event
      // is added.
      org.apache.thrift.transport.b_2 transport = new org.apache.thrift.transport.b_2(maxSize);
      k_2.a_2 factory = new k_2.a_2();
      org.apache.thrift.protocol.e_2 protocol = factory.a(transport);

      try {
         batch.b(protocol);
      } catch (org.apache.thrift.f_2 ignored) {
      }

      LinkedList<com.xiaomi.channel.commonutils.stats.a_2.a_3> pending = this.f.c();

      try {
         // Take items from the end until the serialized batch exceeds the size limit
         while(pending.size() > 0) {
            // Each event is written before the size check, so the one that crosses the limit is
            // not removed and stays pending for a later batch.
            com.xiaomi.push.thrift.b_2 event = this.a(pending.getLast());
            if (event != null) {
               event.b(protocol);
            }

            if (transport.a_() > maxSize) {
               break;
            }

            // Null events are still removed from pending, so they cannot stall the loop.
            if (event != null) {
               events.add(event);
            }

            pending.removeLast();
         }
      } catch (NoSuchElementException ignored) {
      } catch (org.apache.thrift.f_2 ignored) {
      }

      return batch;
   }

   private void g() {
      // Ends the window once c milliseconds have passed since d; enabled with 60 seconds, the
      // first check after 60000 ms turns it off.
      if (this.b && System.currentTimeMillis() - this.d > (long)this.c) {
         this.b = false;
         this.d = 0L;
      }

   }

   public f_2() {
      this.b = false;
      this.f = com.xiaomi.channel.commonutils.stats.a_2.a();
   }

   public void a(int seconds) {
      if (seconds > 0) {
         int duration = seconds * 1000;
         // capped at seven days
         if (duration > 604800000) {
            duration = 604800000;
         }

         // Calling again with the same duration while already enabled does not restart the window.
         if (this.c != duration || !this.b) {
            this.b = true;
            this.d = System.currentTimeMillis();
            this.c = duration;
            com.xiaomi.channel.commonutils.logger.b_2.c("enable dot duration = " + duration + " start = " + this.d);
         }
      }

   }

   public static f_2 a() {
      return f_2.a_2.a;
   }

   public static e_2 b() {
      // Locks the instance so this read is paired with the synchronized a(XMPushService) that
      // assigns e.
      synchronized(f_2.a_2.a) {
         return f_2.a_2.a.e;
      }
   }

   public synchronized void a(XMPushService service) {
      this.e = new e_2(service);
      this.a = "";
      bh.a().a(new g_2(this));
   }

   synchronized void a(com.xiaomi.push.thrift.b_2 event) {
      this.f.a(event);
   }

   public boolean c() {
      return this.b;
   }

   boolean d() {
      this.g();
      return this.b && this.f.b() > 0;
   }

   synchronized com.xiaomi.push.thrift.c_2 e() {
      if (!this.d()) {
         return null;
      } else {
         boolean useLargeLimit = com.xiaomi.channel.commonutils.network.d_2.e(this.e.a);
         int limit = 375;
         if (useLargeLimit) {
            limit = 750;
         }

         return this.b(limit);
      }
   }

   synchronized com.xiaomi.push.thrift.b_2 f() {
      com.xiaomi.push.thrift.b_2 event = new com.xiaomi.push.thrift.b_2();
      event.a(com.xiaomi.channel.commonutils.network.d_2.k(this.e.a));
      // Every counter event starts from these fixed field values and the current time in whole
      // seconds.
      event.a = 0;
      event.c = 1;
      event.d((int)(System.currentTimeMillis() / 1000L));
      return event;
   }

   static class a_2 {
      static final f_2 a = new f_2();
   }
}
