/*
 * Runs one task notification end to end: starts the context, stores a default template under the
 * key task, notifies about task t1 by mail through NotifyUtil and prints the first message taken
 * from the queue.
 */
package com.lc.ibps.example;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.core.JmsTemplate;

import com.lc.ibps.IbpsConfiguration;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.bpmn.utils.NotifyUtil;
import com.lc.ibps.cloud.message.util.MessageQueueProductorUtil;

public class NotifyExample {

	public static void main(String[] args) {
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(IbpsConfiguration.class)) {
			context.getBean(JdbcTemplate.class).update("INSERT INTO ibps_msg_template VALUES ('task', TRUE, '${taskSubject}', '', '${baseUrl}/${taskId}: ${cause}')");
			BpmTaskPo task = new BpmTaskPo();
			task.setId("t1");
			task.setSubject("Leave request");
			NotifyUtil.notify(task, "please approve", "user2", "mail", "task", "user1");
			// With JmsTemplate's default receive timeout, this call waits until a message arrives.
			System.out.println(context.getBean(JmsTemplate.class).receiveAndConvert(MessageQueueProductorUtil.QUEUE));
		}
	}

}
