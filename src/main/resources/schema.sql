CREATE TABLE ibps_bpm_auth_def (id VARCHAR(64) PRIMARY KEY, auth_id VARCHAR(64), def_key VARCHAR(64), rights VARCHAR(255));
CREATE TABLE ibps_rights_def (entity_type VARCHAR(64), entity_id VARCHAR(64), rights_type VARCHAR(64), rights_id VARCHAR(64));
CREATE TABLE ibps_msg_template (type_key VARCHAR(64), is_default BOOLEAN, subject VARCHAR(255), plain CLOB, html CLOB);
