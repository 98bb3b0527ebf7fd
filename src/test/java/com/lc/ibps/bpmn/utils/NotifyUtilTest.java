/*
 * Tests NotifyUtil end to end on one shared context. Templates are stored in the database and
 * messages are read back from the queue with a 500 ms timeout. Each test takes every message it
 * expects, and assertNull(next()) checks that nothing more arrived.
 */
package com.lc.ibps.bpmn.utils;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.junit.*;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jms.core.JmsTemplate;

import com.lc.ibps.IbpsConfiguration;
import com.lc.ibps.bpmn.api.constant.*;
import com.lc.ibps.bpmn.api.event.NotifyTaskModel;
import com.lc.ibps.bpmn.api.plugin.context.IBpmPluginContext;
import com.lc.ibps.bpmn.model.define.BpmProcExtendDefine;
import com.lc.ibps.bpmn.persistence.entity.*;
import com.lc.ibps.bpmn.plugin.execution.procnotify.context.ProcNotifyPluginContext;
import com.lc.ibps.bpmn.plugin.execution.procnotify.def.ProcNotifyPluginDefine;
import com.lc.ibps.bpmn.plugin.task.tasknotify.def.model.*;
import com.lc.ibps.cloud.message.util.MessageQueueProductorUtil;
import com.lc.ibps.stub.*;

public class NotifyUtilTest {

	private static AnnotationConfigApplicationContext context;
	private static JmsTemplate jms;

	@BeforeClass
	public static void start() {
		context = new AnnotationConfigApplicationContext(IbpsConfiguration.class);
		// Three default templates: task, bad, whose subject uses a variable no model defines, and
		// copyto. The prefixes T, P and H show which column a rendered text came from.
		context.getBean(JdbcTemplate.class).update("INSERT INTO ibps_msg_template VALUES ('task', TRUE, 'T ${taskSubject}', 'P ${cause}', 'H ${baseUrl}'),"
				+ " ('bad', TRUE, '${none}', '', ''), ('copyto', TRUE, '${instSubject}', '${cause} ${instId}', '${baseUrl}')");
		// The tests expect s1 as the receiver when rules name starter for engine instance b1.
		context.getBean(NatProInstServiceStub.class).setVariables("b1", Map.of("starter", "s1"));
		jms = context.getBean(JmsTemplate.class);
		// Without a timeout, receive would wait forever; 500 ms lets next return null when nothing
		// was sent.
		jms.setReceiveTimeout(500);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	/**
	 * Returns the next queued message map, or null once the timeout passes.
	 */
	private static Map<?, ?> next() {
		return (Map<?, ?>) jms.receiveAndConvert(MessageQueueProductorUtil.QUEUE);
	}

	@Test
	public void taskNotifySendsOneRenderedMessageAType() throws Exception {
		var task = new BpmTaskPo();
		task.setSubject("s");
		// mail,sms yields two messages, mail first. The mail message gets the HTML column and the
		// sms message the plain column with cause ok. The sender is the last argument, and
		// receivers is a list holding r1.
		NotifyUtil.notify(task, "ok", "r1", "mail,sms", "task", "u1");
		var mail = next();
		assertEquals("u1 [r1] T s H http://localhost:8080/ibps", mail.get("sender") + " " + mail.get("receivers") + " " + mail.get("subject") + " " + mail.get("content"));
		assertEquals("P ok", next().get("content"));
		// A template that fails to render because ${none} is undefined must send nothing and must
		// not throw; neither may an empty identity list.
		NotifyUtil.notify("mail", "bad", new NotifyTaskModel(), List.of(new HashMap<>()));
		NotifyUtil.notify("mail", "task", new NotifyTaskModel(), List.of());
		assertNull(next());
		// An unknown template key gives null HTML.
		assertNull(NotifyUtil.getHtml("none", null));
	}

	@Test
	public void revokePublishesNoEvent() {
		var events = new ArrayList<Object>();
		// Records the source of every event published from here on; the listener stays registered
		// on the shared context for later tests.
		context.addApplicationListener(event -> events.add(event.getSource()));
		var model = new NotifyTaskModel();
		NotifyUtil.publishNotifyEvent(model);
		model.setActionType(ActionType.REVOKE);
		NotifyUtil.publishNotifyEvent(model);
		// Only the first publish, made before the action is set to REVOKE, may reach the listener.
		assertEquals(List.of(model), events);
	}

	@Test
	public void buildNotifyPoRendersCopyTemplate() {
		var inst = new BpmInstPo();
		inst.setId("i1");
		inst.setSubject("s");
		inst.setCreateBy("u1");
		// COPYTO gives type cc. The notifier is the given user and the creator is the instance's
		// createBy. The title renders instSubject as s, the plain body renders the supplied cause
		// and instId as ok i1, and the HTML renders baseUrl.
		var po = NotifyUtil.buildNotifyPo(inst, "u2", new HashMap<String, Object>(), () -> "ok", TemplateType.COPYTO);
		assertEquals("cc i1 u2 u1 s", po.getType() + " " + po.getProcInstId() + " " + po.getNotifier() + " " + po.getCreator() + " " + po.getNotifyTitle());
		assertEquals("ok i1 http://localhost:8080/ibps", po.getNotifyContent() + " " + po.getNotifyHtmlContent());
		// An unclosed ${ makes the copyto HTML template fail to parse.
		context.getBean(JdbcTemplate.class).update("UPDATE ibps_msg_template SET html='${' WHERE type_key='copyto'");
		var err = System.err;
		var log = new ByteArrayOutputStream();
		// Captures standard error to check that the failure is reported there, naming NotifyUtil,
		// instead of being thrown.
		System.setErr(new PrintStream(log));
		NotifyUtil.buildNotifyPo(inst, "u2", new HashMap<String, Object>(), () -> "ok", TemplateType.COPYTO);
		System.setErr(err);
		assertTrue(log.toString().contains("NotifyUtil"));
	}

	/**
	 * Registers, under the event name as process definition ID and the given node, a definition
	 * whose ProcNotifyPluginContext holds one item per messageTypes string, each with the rule
	 * starter. It then runs procNotify for an instance of that definition and returns the record
	 * it filled.
	 */
	private static BpmOperNotifyPo procNotify(String nodeId, EventType event, String... messageTypes) throws Exception {
		var items = new ArrayList<NotifyItem>();
		for (String types : messageTypes) {
			var item = new NotifyItem();
			item.setMessageTypes(types);
			item.setUserAssignRules(List.of("starter"));
			items.add(item);
		}
		var vo = new NotifyVo();
		vo.setNotifyItemList(items);
		var define = new ProcNotifyPluginDefine();
		define.setNotifyVoMap(Map.of(event, vo));
		var pluginContext = new ProcNotifyPluginContext();
		pluginContext.setBpmPluginDefine(define);
		var extend = new BpmProcExtendDefine();
		// An anonymous context comes first, so the lookup must select by type.
		extend.setBpmPluginContextList(List.of(new IBpmPluginContext() {}, pluginContext));
		context.getBean(BpmDefineReaderStub.class).register(event.name(), nodeId, extend);
		var inst = new BpmInstPo();
		inst.setProcDefId(event.name());
		inst.setBpmnInstId("b1");
		// Sender u1, title T, type cc, plain body P and HTML body H.
		var po = new BpmOperNotifyPo(null, null, null, null, "u1", null, "T", "cc", "P", "H");
		po.setNodeId(nodeId);
		NotifyUtil.procNotify(null, null, inst, po);
		return po;
	}

	@Test
	public void procNotifySendsEndEventItemsOfConfig() throws Exception {
		// Two items with one starter each give two receiver rows, both s1 and unread N. Three
		// messages follow: mail with H, sms with P, then the second item's mail.
		var receivers = procNotify(null, EventType.END_EVENT, "mail,sms", "mail").getBpmOperNotifyRecerPoList();
		assertEquals("2 s1 N", receivers.size() + " " + receivers.get(1).getReceiverId() + " " + receivers.get(1).getIsRead());
		var mail = next();
		assertEquals("u1 [s1] T H", mail.get("sender") + " " + mail.get("receivers") + " " + mail.get("subject") + " " + mail.get("content"));
		assertEquals("P", next().get("content"));
		assertNotNull(next());
		// With the node set to n1, an sms still arrives carrying the plain body.
		procNotify("n1", EventType.END_EVENT, "sms");
		assertEquals("P", next().get("content"));
		// A START_EVENT configuration produces no receivers and no message.
		assertTrue(procNotify(null, EventType.START_EVENT, "mail").getBpmOperNotifyRecerPoList().isEmpty());
		assertNull(next());
		var po = new BpmOperNotifyPo(null, null, null, null, null, null, null, null, null, null);
		// An instance with no procDefId leaves the receiver list null.
		NotifyUtil.procNotify(null, null, new BpmInstPo(), po);
		assertNull(po.getBpmOperNotifyRecerPoList());
	}

}
