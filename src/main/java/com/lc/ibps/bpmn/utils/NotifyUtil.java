/*
 * Sends task and process notifications through the message queue, and uses FreeMarker to render a
 * notification's subject, plain text and HTML from the default template for a key. The task path
 * builds a NotifyTaskModel with template variables and one employee receiver, then sends one
 * message per comma-separated message type, passing the template key and variables. The process
 * path reads the end-event notify configuration from the process definition or from a node, then
 * resolves receivers through a user calc plugin using the instance variables. It sends the title
 * and content already held in a BpmOperNotifyPo and records the receivers on that po.
 * buildNotifyPo renders that title and both contents into a new po.
 */
package com.lc.ibps.bpmn.utils;

import com.lc.ibps.api.base.model.User;
import com.lc.ibps.api.common.template.model.TemplateVo;
import com.lc.ibps.api.common.template.service.TemplateService;
import com.lc.ibps.base.core.engine.freemarker.FreemarkerEngine;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.string.StringUtil;
import com.lc.ibps.bpmn.api.cmd.TaskFinishCmd;
import com.lc.ibps.bpmn.api.constant.ActionType;
import com.lc.ibps.bpmn.api.constant.EventType;
import com.lc.ibps.bpmn.api.constant.TemplateType;
import com.lc.ibps.bpmn.api.constant.TemplateVar;
import com.lc.ibps.bpmn.api.define.IBpmDefineReader;
import com.lc.ibps.bpmn.api.event.NotifyTaskModel;
import com.lc.ibps.bpmn.api.event.TaskNotifyEvent;
import com.lc.ibps.bpmn.api.identity.IUserPluginQueryHelper;
import com.lc.ibps.bpmn.api.nat.inst.NatProInstService;
import com.lc.ibps.bpmn.api.plugin.context.IBpmPluginContext;
import com.lc.ibps.bpmn.api.plugin.runtime.IBpmUserCalcPlugin;
import com.lc.ibps.bpmn.model.define.BpmProcExtendDefine;
import com.lc.ibps.bpmn.persistence.entity.BpmInstPo;
import com.lc.ibps.bpmn.persistence.entity.BpmOperNotifyPo;
import com.lc.ibps.bpmn.persistence.entity.BpmOperNotifyRecerPo;
import com.lc.ibps.bpmn.persistence.entity.BpmTaskPo;
import com.lc.ibps.bpmn.plugin.execution.procnotify.context.ProcNotifyPluginContext;
import com.lc.ibps.bpmn.plugin.execution.procnotify.def.ProcNotifyPluginDefine;
import com.lc.ibps.bpmn.plugin.task.tasknotify.def.model.NotifyItem;
import com.lc.ibps.bpmn.plugin.task.tasknotify.def.model.NotifyVo;
import com.lc.ibps.cloud.message.util.MessageQueueProductorUtil;
import com.lc.ibps.cloud.mq.core.constants.ContentType;
import com.lc.ibps.cloud.mq.core.constants.MessageType;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotifyUtil {
	
	/**
	 * Shared static logger; rendering and send failures caught in this class are logged here and
	 * are not rethrown.
	 */
	protected static Logger logger = LoggerFactory.getLogger(NotifyUtil.class);
	
	/**
	 * 发布流程通知事件。
	 */
	public static void publishNotifyEvent(NotifyTaskModel model) {
		// REVOKE actions publish nothing; any other action goes out as a TaskNotifyEvent through
		// AppUtil.
		if(model.getActionType()==ActionType.REVOKE){
			return;
		}
		AppUtil.publishEvent(new TaskNotifyEvent(model));
	}

	/**
	 * 任务通知
	 */
	public static void notify(BpmTaskPo taskPo, String cause, String receiverId, String messageTypes, String templateKey, String curUser){
		NotifyTaskModel notifyTask = new NotifyTaskModel();
		// Both base URLs are read from application properties under the same keys they carry as
		// template variables.
		String baseUrl = AppUtil.getProperty(TemplateVar.BASE_URL.getKey());
		String weChatBaseUrl  = AppUtil.getProperty(TemplateVar.WECHAT_BASE_URL.getKey());
		
		// Both subject variables receive the task's subject here, and the cause and receiver come
		// straight from the arguments.
		notifyTask.addVars(TemplateVar.BASE_URL.getKey(), baseUrl)
		  .addVars(TemplateVar.TASK_SUBJECT.getKey(), taskPo.getSubject())
		  .addVars(TemplateVar.INST_SUBJECT.getKey(), taskPo.getSubject())
		  .addVars(TemplateVar.TASK_ID.getKey(), taskPo.getId())
		  .addVars(TemplateVar.NODE_NAME.getKey(), taskPo.getName())
		  .addVars(TemplateVar.CAUSE.getKey(), cause)
		  .addVars(TemplateVar.NODE_NAME.getKey(), taskPo.getName())
		  .addVars(TemplateVar.RECEIVERID.getKey(), receiverId)
		  .addVars(TemplateVar.CURRENT_USER.getKey(), curUser)
		  .addVars(TemplateVar.WECHAT_BASE_URL.getKey(), weChatBaseUrl);
		
		// The single receiver is wrapped as an identity map with its id and type "employee"; the
		// same list is set on the model and passed on for sending.
		List<Map<String,String>> identitys = new ArrayList<Map<String,String>>();
		Map<String,String> identity = new HashMap<String,String>();
		identity.put("id", receiverId);
		identity.put("type", "employee");
		identitys.add(identity);
		
		notifyTask.setIdentitys(identitys);
		
		notify(messageTypes, templateKey, notifyTask, identitys);
	}
	
	public static void notify(String messageTypes, String templateKey, NotifyTaskModel notifyTask, List<Map<String,String>> identitys){
		// Returns without sending anything when there is no identity to address.
		if(BeanUtils.isEmpty(identitys)){
			return;
		}
		
		Map<String, Object> values=notifyTask.getVars();

		try {
			if(BeanUtils.isEmpty(identitys)) return;
			
			String curUser=null;
			
			// The sender id comes from CURRENT_USER, either as a plain id string or as a User
			// whose userId is used; otherwise it comes from a "curUser" entry. If neither is
			// present, toString on null throws, the error is logged, curUser stays null, and
			// sending still goes on.
			try {
				Object obj = values.get(TemplateVar.CURRENT_USER.getKey());
				if(obj !=null){
					if(obj instanceof String){
						curUser = (String) obj;
					} else{
						User cur = (User) obj;
						curUser = cur.getUserId();
					}
				} else {
					curUser = values.get("curUser").toString();
				}
			} catch (Exception e) {
				logger.error(e.getMessage(),e);
			}
			
			// E.g. "mail,sms" gives two sends to the same receiver list. The parts are not
			// trimmed. Each send uses the content type matched to its message type and passes
			// templateKey and values in place of rendered text.
			String[] typeArray=messageTypes.split(",");
			List<String> receiverIds=new ArrayList<String>();
			addReceiverIds(receiverIds, identitys);
			for (String messageType : typeArray) {
				MessageQueueProductorUtil.send(curUser,null, messageType, receiverIds, null, null, null , ContentType.getByMessageType(messageType).name() , templateKey, values);
			}
			
		} catch (TemplateException e1) {
			logger.error(e1.getMessage(),e1);
		} catch (IOException e1) {
			logger.error(e1.getMessage(),e1);
		}
		
		
		
	}
	
	/**
	 * Looks up the default template for the key and renders its subject with the model; returns
	 * null when no default template exists.
	 */
	public static String getTitle(String curTemplate,Map<String,Object> model) throws TemplateException, IOException{
		TemplateService templateService=AppUtil.getBean(TemplateService.class);
		TemplateVo defautTemplate = templateService.getDefaultTemplate(curTemplate);
		if (BeanUtils.isEmpty(defautTemplate)) {
			return null;
		}
		String subjectTemplate = defautTemplate.getSubject();
		FreemarkerEngine freemarkerEngine = AppUtil.getBean(FreemarkerEngine.class);
		return freemarkerEngine.parseByStringTemplate(subjectTemplate, model);
	}
	
	/**
	 * Same lookup as getTitle, rendering the template's plain-text body instead.
	 */
	public static String getText(String curTemplate,Map<String,Object> model) throws TemplateException, IOException{
		TemplateService templateService=AppUtil.getBean(TemplateService.class);
		TemplateVo defautTemplate = templateService.getDefaultTemplate(curTemplate);
		if (BeanUtils.isEmpty(defautTemplate)) {
			return null;
		}
		String plainTemplate = defautTemplate.getPlain();
		FreemarkerEngine freemarkerEngine = AppUtil.getBean(FreemarkerEngine.class);
		return freemarkerEngine.parseByStringTemplate(plainTemplate, model);
	}
	
	/**
	 * Same lookup as getTitle, rendering the template's HTML body instead.
	 */
	public static String getHtml(String curTemplate,Map<String,Object> model) throws TemplateException, IOException{
		TemplateService templateService=AppUtil.getBean(TemplateService.class);
		TemplateVo defautTemplate = templateService.getDefaultTemplate(curTemplate);
		if (BeanUtils.isEmpty(defautTemplate)) {
			return null;
		}
		String htmlTemplate = defautTemplate.getHtml();
		FreemarkerEngine freemarkerEngine = AppUtil.getBean(FreemarkerEngine.class);
		return freemarkerEngine.parseByStringTemplate(htmlTemplate, model);
	}
	
	/**
	 * Appends each receiver's "id" entry in list order, so a map without "id" adds null; an empty
	 * or null list adds nothing.
	 */
	private static void addReceiverIds(List<String> receiverIds, List<Map<String,String>> receivers) {
		if(BeanUtils.isEmpty(receivers)) return;
		int receiverCount = receivers.size();
		for(int i=0; i<receiverCount; i++){
			receiverIds.add(receivers.get(i).get("id"));
		}
	}
	
	/**
	 * 流程通知。
	 * 
	 * @param cmd
	 * @param values
	 * @param inst
	 * @param bpmOperNotifyPo
	 */
	public static void procNotify(TaskFinishCmd cmd, Map<String, Object> values, BpmInstPo inst, BpmOperNotifyPo bpmOperNotifyPo) throws TemplateException, IOException {
		// With no nodeId, the notify config is read from the process definition; otherwise it is
		// read from that node. If none is configured, the method returns and bpmOperNotifyPo is left
		// unchanged.
		String procDefId = inst.getProcDefId();
		IBpmDefineReader bpmDefineReader = AppUtil.getBean(IBpmDefineReader.class);
		
		ProcNotifyPluginContext bpmPluginContext = null;
		String nodeId = bpmOperNotifyPo.getNodeId();
		if(StringUtil.isEmpty(nodeId)){// 流程
			IBpmPluginContext procPluginContext = ((BpmProcExtendDefine) bpmDefineReader
					.getBpmProcDefine(procDefId).getBpmProcExtendDefine())
					.getBpmPluginContext(ProcNotifyPluginContext.class);
			if (BeanUtils.isEmpty(procPluginContext)) {
				return;
			}
			bpmPluginContext = (ProcNotifyPluginContext) procPluginContext;
		} else {
			IBpmPluginContext nodePluginContext = bpmDefineReader.getNode(procDefId, bpmOperNotifyPo.getNodeId())
					.getPluginContext(ProcNotifyPluginContext.class);
			
			if (BeanUtils.isEmpty(nodePluginContext)) {
				return;
			}
			bpmPluginContext = (ProcNotifyPluginContext) nodePluginContext;
		}
		
		// Nothing is sent and no receivers are recorded unless the context carries a plugin
		// define.
		if (BeanUtils.isNotEmpty(bpmPluginContext) && BeanUtils.isNotEmpty(bpmPluginContext.getBpmPluginDefine())) {
			// 查询各种需要传递的参数
			ProcNotifyPluginDefine bpmPluginDefine = bpmPluginContext.getBpmPluginDefine();
			// The user calc plugin bean is looked up by the class the context names;
			// IUserPluginQueryHelper applies each item's assign rules with it.
			Class<IBpmUserCalcPlugin> userQueryPluginClass = bpmPluginContext.getUserQueryPluginClass();
			IBpmUserCalcPlugin userCalcPlugin = AppUtil.getBean(userQueryPluginClass);

			// 流程通知

			NatProInstService natProInstService = AppUtil.getBean(NatProInstService.class);
			// The engine instance's runtime variables feed the user rules.
			Map<String, Object> variables = natProInstService.getVariables(inst.getBpmnInstId());
			List<BpmOperNotifyRecerPo> receiverPos = new ArrayList<BpmOperNotifyRecerPo>();
			// 结束时候通知
			Map<EventType, NotifyVo> notifyVoMap = bpmPluginDefine.getNotifyVoMap();
			// Only the END_EVENT configuration is acted on; entries for other events are ignored
			// here.
			NotifyVo notifyVo = notifyVoMap.get(EventType.END_EVENT);
			if ( BeanUtils.isNotEmpty(notifyVo) && BeanUtils.isNotEmpty(notifyVo.getNotifyItemList()) ) {
				List<NotifyItem> notifyItemList = notifyVo.getNotifyItemList();
				if ( BeanUtils.isNotEmpty(notifyItemList) ) {
					// Each item resolves its own users and sends at once; receivers from all items
					// build up in receiverPos, so a user matched by two items is recorded twice.
					for ( NotifyItem  notifyItem : notifyItemList) {
						String messageTypes = notifyItem.getMessageTypes();
						// 以下代码用于获取指定规则的人员数据
						List<Map<String, String>> userList = AppUtil.getBean(IUserPluginQueryHelper.class)
								.queryUser(userCalcPlugin, notifyItem.getUserAssignRules(), variables);
						
						addReceiverPos(receiverPos, userList);

						sendNotify(messageTypes, userList, bpmOperNotifyPo);
					}
				}
			}
			// This replaces any receiver list already on bpmOperNotifyPo, even with an empty one.
			bpmOperNotifyPo.setBpmOperNotifyRecerPoList(receiverPos);
		}
	}

	/**
	 * 
	 * @param messageTypes
	 * @param userList
	 * @param po
	 */
	private static void sendNotify(String messageTypes, List<Map<String, String>> userList, BpmOperNotifyPo po) throws TemplateException, IOException {
		
		// The parts are not trimmed; each message type yields one send to all resolved users.
		String[] messageTypeArr = messageTypes.split(",");

		List<String> receiverIds = new ArrayList<String>();
		// 接收者
		NotifyUtil.addReceiverIds(receiverIds, userList);

		for (String messageType : messageTypeArr) {
			// 短信使用纯文本内容，其他类型使用HTML内容
			String content = po.getNotifyHtmlContent();
			if (MessageType.SMS.value().equals(messageType)) {
				content = po.getNotifyContent();
			}
			
			// Sender and title come from the po, and no template key or variables are passed, so
			// the content goes out exactly as already rendered.
			MessageQueueProductorUtil.send(po.getNotifier(), null, messageType, receiverIds, null, po.getNotifyTitle(),
					content, ContentType.getByMessageType(messageType).name(), null, null);
		}
	}

	private static void addReceiverPos(List<BpmOperNotifyRecerPo> receiverPos, List<Map<String, String>> userList) {
		if (BeanUtils.isEmpty(userList))
			return;
		for (Map<String, String> user : userList) {
			BpmOperNotifyRecerPo po = new BpmOperNotifyRecerPo();
			// Each receiver record starts unread ("N"); only the receiver id is set besides that.
			po.setIsRead("N");
			po.setReceiverId(user.get("id"));
			receiverPos.add(po);
		}
	}
	
	/**
	 * 构建抄送流程的PO
	 * 
	 * @param po
	 * @param notifier
	 * @param values
	 * @param cmd
	 * @param curTemplate
	 * @return
	 */
	public static BpmOperNotifyPo buildNotifyPo(BpmInstPo po, String notifier, Map<String,Object> values, TaskFinishCmd cmd, TemplateType curTemplate)  {
		// The instance's createBy value is passed as the create-by name, and the type is fixed as
		// "cc".
		String bpmnInstId = po.getBpmnInstId();
		String bpmnDefId = po.getBpmnDefId();
		String id = po.getId();
		String procDefId = po.getProcDefId();
		String createByName = po.getCreateBy();
		String typeName = "cc";
		// The title starts as the instance subject, but getTitle overwrites it and returns null
		// when no default template exists, so the subject remains only if getTitle throws.
		String notifyTitle = po.getSubject();
		String notifyHtmlContent = null;
		String notifyContent = null;
		// 构造实际内容。
		// 执行通知的模版

		values.put(TemplateVar.INST_SUBJECT.getKey(), po.getSubject());
		// These puts change the caller's values map and must come before rendering so that
		// templates can use them; CAUSE is the command's approval opinion.
		values.put(TemplateVar.CAUSE.getKey(), cmd.getApprovalOpinion());
		values.put(TemplateVar.INST_ID.getKey(), po.getId());
		
		String baseUrl = AppUtil.getProperty(TemplateVar.BASE_URL.getKey());
		
		values.put(TemplateVar.BASE_URL.getKey(), baseUrl);
		
		// A failure skips the later renders: e.g. if getText throws, notifyHtmlContent stays null
		// while the already-rendered title is kept.
		try {
			String temKey = curTemplate.getKey();
			notifyTitle = getTitle(temKey, values);
			notifyContent = getText(temKey, values);
			notifyHtmlContent = getHtml(temKey, values);
		} catch (TemplateException e) {
			logger.error(e.getMessage(),e);
		} catch (IOException e) {
			logger.error(e.getMessage(),e);
		}
		
		// Constructor order is definition, engine instance, process definition, instance id, then
		// notifier, creator, title, type, plain and HTML content.
		return new BpmOperNotifyPo(bpmnDefId,bpmnInstId,procDefId,id, notifier, createByName,
				notifyTitle, typeName, notifyContent, notifyHtmlContent);
	}

}
