-- Stand-in for the Oracle database: tables and made-up seed data of the banner-filters-offline area.
SET SCHEMA APPS;
-- Banners (xxcss_ct_banner_msg_pkg): active, past and future (active ones dated from today, two past ones in
-- January and February 2025), critical (Y) or not, banner type (attribute2) I internal / E external,
-- with and without links.
CREATE SEQUENCE xxcss_ct_banner_msg_s START WITH 100;
CREATE TABLE xxcss_ct_banner_msgs (banner_message_id NUMBER(15) PRIMARY KEY, banner_group VARCHAR2(100),
  banner_summary VARCHAR2(240), banner_message VARCHAR2(4000),
  link_name1 VARCHAR2(100), link_url1 VARCHAR2(400), link_name2 VARCHAR2(100), link_url2 VARCHAR2(400),
  link_name3 VARCHAR2(100), link_url3 VARCHAR2(400), link_name4 VARCHAR2(100), link_url4 VARCHAR2(400),
  link_name5 VARCHAR2(100), link_url5 VARCHAR2(400), active_start_date TIMESTAMP, active_end_date TIMESTAMP,
  critical VARCHAR2(1), display_sequence NUMBER(10), attribute1 VARCHAR2(150), attribute2 VARCHAR2(150),
  created_by VARCHAR2(100), creation_date TIMESTAMP, last_updated_by VARCHAR2(100), last_update_date TIMESTAMP);
INSERT INTO xxcss_ct_banner_msgs (banner_message_id, banner_group, banner_summary, banner_message, link_name1, link_url1,
  link_name2, link_url2, active_start_date, active_end_date, critical, display_sequence, attribute2,
  created_by, creation_date, last_updated_by, last_update_date) VALUES
 (1, 'Tools Team', 'Planned outage on Saturday', 'Crosstrack is down for maintenance on Saturday from 02:00 to 06:00 Pacific time. Save your work before then.',
  'Outage calendar', 'https://example.com/outage', NULL, NULL, DATEADD('DAY', -3, CURRENT_DATE), DATEADD('DAY', 4, CURRENT_DATE), 'Y', 1, 'I',
  'ADMIN1', DATEADD('DAY', -5, CURRENT_DATE), 'ADMIN1', DATEADD('DAY', -5, CURRENT_DATE)),
 (5, 'Contracts Desk', 'New contract search fields', 'The contract selector now searches by bill-to site and by service level.',
  'Release notes', 'https://example.com/notes', 'Training', 'https://example.com/training', DATEADD('DAY', -40, CURRENT_DATE), DATEADD('DAY', 20, CURRENT_DATE), 'N', NULL, 'E',
  'ADMIN1', DATEADD('DAY', -41, CURRENT_DATE), 'ADMIN1', DATEADD('DAY', -41, CURRENT_DATE)),
 (15, 'Tools Team', 'Partner access reminder', 'Partners sign in with their own account; shared accounts are closed at month end.',
  NULL, NULL, NULL, NULL, DATEADD('DAY', -70, CURRENT_DATE), DATEADD('DAY', 30, CURRENT_DATE), 'Y', NULL, 'E',
  'ADMIN1', DATEADD('DAY', -71, CURRENT_DATE), 'PILOT1', DATEADD('DAY', -10, CURRENT_DATE)),
 (2, 'Tools Team', 'Quarter close freeze', 'No changes to install sites during the quarter close.',
  NULL, NULL, NULL, NULL, TIMESTAMP '2025-02-10 00:00:00', TIMESTAMP '2025-03-01 00:00:00', 'N', NULL, 'I',
  'ADMIN1', TIMESTAMP '2025-02-01 00:00:00', 'ADMIN1', TIMESTAMP '2025-02-01 00:00:00'),
 (4, 'Contracts Desk', 'Year start price list', 'The new price list applies to quotes from today.',
  NULL, NULL, NULL, NULL, TIMESTAMP '2025-01-20 00:00:00', TIMESTAMP '2025-01-31 00:00:00', 'Y', NULL, 'E',
  'ADMIN1', TIMESTAMP '2025-01-15 00:00:00', 'ADMIN1', TIMESTAMP '2025-01-15 00:00:00'),
 (3, 'Contracts Desk', 'Renewal tool preview', 'A preview of the renewal tool opens to pilot users next month.',
  'Preview', 'https://example.com/preview', NULL, NULL, DATEADD('DAY', 30, CURRENT_DATE), DATEADD('DAY', 60, CURRENT_DATE), 'N', 3, 'I',
  'ADMIN1', DATEADD('DAY', -2, CURRENT_DATE), 'ADMIN1', DATEADD('DAY', -2, CURRENT_DATE));
-- Field help of a second application (xxcss_ct_help_fields is created with its first rows by login.sql).
INSERT INTO xxcss_ct_help_fields (application_code, language_code, screen_name, field_name, display_name, message_text, display_flag,
  link_name1, link_url1, link_name2, link_url2) VALUES
 ('RENEWALS', 'ENGLISH', 'QUOTE_SEARCH', 'quoteNumber', 'Quote number', 'The number printed on the quote.', 'Y', 'Quotes guide', '/crosstrack/help/quotes.html', 'FAQ', '/crosstrack/help/faq.html'),
 ('RENEWALS', 'ENGLISH', 'QUOTE_SEARCH', 'endDate', NULL, 'Quotes ending on or before this date.', 'N', NULL, NULL, NULL, NULL),
 ('RENEWALS', 'ENGLISH', 'RENEWAL_LIST', 'renewalStatus', 'Renewal status', 'Open, won or lost.', 'Y', NULL, NULL, NULL, NULL);
-- Saved page filters and saved search sets (xxcss_ct_filter_search), per user: the screen (for a saved
-- search set, the function name), process type and value (for a saved search set, its name) and the
-- filters as XML.
CREATE TABLE xxcss_ct_filter_sets (user_name VARCHAR2(100), screen_name VARCHAR2(100), process_type VARCHAR2(30),
  process_value VARCHAR2(240), filter_set CLOB, last_update_date TIMESTAMP);
INSERT INTO xxcss_ct_filter_sets VALUES
 ('PILOT1', 'CONTRACT_ADV_SEARCH', 'S', 'Expiring this quarter', '<?xml version=''1.0'' encoding=''UTF-8''?><filters><status><fieldvalue>ACTIVE</fieldvalue></status><endDate><fieldvalue>03%2F31%2F2027</fieldvalue></endDate></filters>', CURRENT_TIMESTAMP),
 ('PILOT1', 'CONTRACT_ADV_SEARCH', 'S', 'My renewals', '<?xml version=''1.0'' encoding=''UTF-8''?><filters><owner><fieldvalue>PILOT1</fieldvalue></owner></filters>', CURRENT_TIMESTAMP),
 ('PILOT1', 'QUOTE_ADV_SEARCH', 'S', 'Open quotes', '<?xml version=''1.0'' encoding=''UTF-8''?><filters><status><fieldvalue>OPEN</fieldvalue></status></filters>', CURRENT_TIMESTAMP),
 ('ADMIN1', 'CONTRACT_ADV_SEARCH', 'S', 'All partners', '<?xml version=''1.0'' encoding=''UTF-8''?><filters><partner><fieldvalue>*</fieldvalue></partner></filters>', CURRENT_TIMESTAMP),
 ('ADMIN1', 'QUOTE_ADV_SEARCH', 'S', 'Lost quotes', '<?xml version=''1.0'' encoding=''UTF-8''?><filters><status><fieldvalue>LOST</fieldvalue></status></filters>', CURRENT_TIMESTAMP);
-- Requests (xxcss_ct_request_status) of several functions, types and statuses; PARTNER1 has none. The
-- references of a request with their destinations, and the report outputs of completed requests.
CREATE SEQUENCE xxcss_ct_request_s START WITH 5000;
CREATE TABLE xxcss_ct_requests (request_id NUMBER(18) PRIMARY KEY, requestor_id VARCHAR2(100), function_type VARCHAR2(30),
  request_type VARCHAR2(30), request_name VARCHAR2(240), reference_id VARCHAR2(100), status VARCHAR2(30),
  request_date TIMESTAMP, template_name VARCHAR2(100));
INSERT INTO xxcss_ct_requests VALUES
 (1001, 'PILOT1', 'QUOTE', 'DOWNLOAD', 'Open quotes of March', '7001', 'COMPLETED', DATEADD('DAY', -9, CURRENT_TIMESTAMP), 'QUOTE_LIST'),
 (1002, 'PILOT1', 'CONTRACT', 'EMAIL', 'Contracts ending this quarter', '7002', 'PENDING', DATEADD('DAY', -2, CURRENT_TIMESTAMP), 'CONTRACT_LIST'),
 (1003, 'PILOT1', 'INSTALL_BASE', 'UPLOAD', 'Install base update', NULL, 'ERROR', DATEADD('DAY', -5, CURRENT_TIMESTAMP), NULL),
 (1004, 'ADMIN1', 'CONTRACT', 'DOWNLOAD', 'All partner contracts', '7004', 'COMPLETED', DATEADD('DAY', -1, CURRENT_TIMESTAMP), 'CONTRACT_LIST'),
 (1005, 'ADMIN1', 'QUOTE', 'EMAIL', 'Lost quotes', NULL, 'PENDING', DATEADD('DAY', -3, CURRENT_TIMESTAMP), NULL);
CREATE TABLE xxcss_ct_request_refs (request_id NUMBER(18), reference_id VARCHAR2(100), reference_type VARCHAR2(30), destination_url VARCHAR2(400));
INSERT INTO xxcss_ct_request_refs VALUES
 (1001, '7001', 'QUOTE', '/crosstrack/quoteSummary.do?quoteId=7001'),
 (1002, '7002', 'CONTRACT', '/crosstrack/contractSummary.do?contractId=7002'),
 (1002, '7003', 'CONTRACT', '/crosstrack/contractSummary.do?contractId=7003'),
 (1004, '7004', 'CONTRACT', '/crosstrack/contractSummary.do?contractId=7004');
CREATE TABLE xxcss_ct_request_outputs (request_id NUMBER(18), seq_id NUMBER(18), report_file_name VARCHAR2(240), report_url VARCHAR2(400));
INSERT INTO xxcss_ct_request_outputs VALUES
 (1001, 1, 'open_quotes.xls', '/crosstrack/download/1001/open_quotes.xls'),
 (1001, 2, 'open_quotes.csv', '/crosstrack/download/1001/open_quotes.csv'),
 (1004, 1, 'partner_contracts.xls', '/crosstrack/download/1004/partner_contracts.xls');
-- The e-mails sent (xxccs_frwk_offline_report.send_email) and the details of offline report requests
-- (xxcss_mkt_compat_pkg.pre_process_offline_fwrk; the request itself is a row of xxcss_ct_requests).
CREATE SEQUENCE xxcss_ct_email_s START WITH 1;
CREATE TABLE xxcss_ct_email_outbox (email_id NUMBER(18) PRIMARY KEY, subject VARCHAR2(400), to_list VARCHAR2(1000),
  cc_list VARCHAR2(1000), from_email VARCHAR2(240), content CLOB, template_name VARCHAR2(100),
  request_name VARCHAR2(240), process_type VARCHAR2(30), sent_date TIMESTAMP);
CREATE TABLE xxcss_ct_offline_requests (request_id NUMBER(18) PRIMARY KEY, email_to VARCHAR2(1000), email_cc VARCHAR2(1000),
  url_path VARCHAR2(400), download_method VARCHAR2(30), line_count NUMBER(18));
-- Service compatibility (xxcss_mkt_compat_pkg): which service programs combine, and within a pair of
-- programs which service levels combine.
CREATE TABLE xxcss_mkt_compat_programs (service_program1 VARCHAR2(100), service_program2 VARCHAR2(100), compatibility VARCHAR2(10));
INSERT INTO xxcss_mkt_compat_programs VALUES
 ('PARTNER_SUPPORT', 'PARTNER_SUPPORT', 'Y'), ('PARTNER_SUPPORT', 'SMARTNET', 'N'),
 ('SMARTNET', 'PARTNER_SUPPORT', 'N'), ('SMARTNET', 'SMARTNET', 'Y'), ('SMARTNET', 'SP_BASE', 'Y'),
 ('SP_BASE', 'SP_BASE', 'Y');
CREATE TABLE xxcss_mkt_compat_levels (service_program1 VARCHAR2(100), service_level1 VARCHAR2(100),
  service_program2 VARCHAR2(100), service_level2 VARCHAR2(100), compatibility VARCHAR2(10));
INSERT INTO xxcss_mkt_compat_levels VALUES
 ('SMARTNET', '8X5XNBD', 'SP_BASE', 'SP_8X5', 'Y'), ('SMARTNET', '8X5XNBD', 'SP_BASE', 'SP_24X7', 'N'),
 ('SMARTNET', '24X7X4', 'SP_BASE', 'SP_8X5', 'Y'), ('SMARTNET', '24X7X4', 'SP_BASE', 'SP_24X7', 'Y'),
 ('SMARTNET', '8X5XNBD', 'SMARTNET', '24X7X4', 'Y'), ('SMARTNET', '24X7X4', 'SMARTNET', '8X5XNBD', 'N');
