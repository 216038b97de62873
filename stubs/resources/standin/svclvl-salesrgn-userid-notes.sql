-- Stand-in for the Oracle database: tables and made-up seed data of the svclvl-salesrgn-userid-notes area.
SET SCHEMA APPS;
-- Service levels, the service levels allowed in a context (a quote, ...), the compatible service
-- levels of a level, and the contract lines (contract, bill-to) that carry a level.
CREATE TABLE xxcss_ct_service_levels (svclvl_code VARCHAR2(30) PRIMARY KEY, svclvl_desc VARCHAR2(240), service_program VARCHAR2(30),
 svclvl_group VARCHAR2(30), service_category VARCHAR2(30), hardware_or_software VARCHAR2(10), brand_code VARCHAR2(30), status VARCHAR2(10));
INSERT INTO xxcss_ct_service_levels VALUES
 ('SNT', '8x5xNBD hardware replacement', 'SMARTNET', 'HW-NBD', 'SUPPORT', 'HW', 'CORE', 'ACTIVE'),
 ('SNTP', '24x7x4 hardware replacement', 'SMARTNET', 'HW-4HR', 'SUPPORT', 'HW', 'CORE', 'ACTIVE'),
 ('S2P', '24x7x2 hardware replacement', 'SMARTNET', 'HW-2HR', 'SUPPORT', 'HW', 'CORE', 'INACTIVE'),
 ('SAU', 'Software application updates', 'SWSS', 'SW-UPD', 'SOFTWARE', 'SW', 'CORE', 'ACTIVE'),
 ('SAS', 'Software application support', 'SWSS', 'SW-SUP', 'SOFTWARE', 'SW', 'CORE', 'ACTIVE'),
 ('ECMU', 'Collaboration software updates', 'SWSS', 'SW-UPD', 'SOFTWARE', 'SW', 'COLLAB', 'ACTIVE'),
 ('PSRT', 'Partner support 8x5xNBD', 'PARTNER', 'HW-NBD', 'PARTNER', 'HW', 'PARTNER', 'ACTIVE');
CREATE TABLE xxcss_ct_svclvl_contexts (context VARCHAR2(100), context_value VARCHAR2(100), svclvl_code VARCHAR2(30));
INSERT INTO xxcss_ct_svclvl_contexts VALUES
 ('QUOTE', 'Q-1001', 'SNT'), ('QUOTE', 'Q-1001', 'SNTP'), ('QUOTE', 'Q-1001', 'SAU'), ('QUOTE', 'Q-2002', 'PSRT');
CREATE TABLE xxcss_ct_svclvl_compat (svclvl_code VARCHAR2(30), compatible_code VARCHAR2(30));
INSERT INTO xxcss_ct_svclvl_compat VALUES
 ('SNT', 'SNTP'), ('SNT', 'S2P'), ('SNT', 'SAU'), ('SNTP', 'S2P'), ('SAU', 'SAS'), ('SAU', 'ECMU');
CREATE TABLE xxcss_ct_svclvl_contract_lines (contract_number VARCHAR2(30), bill_to_id VARCHAR2(30), svclvl_code VARCHAR2(30));
INSERT INTO xxcss_ct_svclvl_contract_lines VALUES
 ('C-5001', '7001', 'SNT'), ('C-5001', '7001', 'SAU'), ('C-5002', '7002', 'SNTP'), ('C-5003', '7001', 'PSRT');
-- The rows of each service-level search, under its proc id.
CREATE TABLE xxcss_ct_svclvl_results (proc_id NUMBER(18), svclvl_code VARCHAR2(30), svclvl_desc VARCHAR2(240), service_program VARCHAR2(30),
 svclvl_group VARCHAR2(30), service_category VARCHAR2(30), hardware_or_software VARCHAR2(10), brand_code VARCHAR2(30), status VARCHAR2(10));

-- Sales hierarchies: the level-0 node is the hierarchy itself (its name and status); levels 1 to 5
-- are super theater, theater, consolidation, area and operation.
CREATE TABLE xxcss_ct_sales_nodes (node_id NUMBER(18) PRIMARY KEY, hierarchy_name VARCHAR2(100), node_name VARCHAR2(100),
 structure_node_name VARCHAR2(400), node_level NUMBER(18), parent_id NUMBER(18), node_status VARCHAR2(10));
INSERT INTO xxcss_ct_sales_nodes VALUES
 (1, 'WORLDWIDE SALES', 'WORLDWIDE SALES', 'WORLDWIDE SALES', 0, NULL, 'ACTIVE'),
 (10, 'WORLDWIDE SALES', 'AMERICAS', 'AMERICAS', 1, 1, 'ACTIVE'),
 (11, 'WORLDWIDE SALES', 'EMEA', 'EMEA', 1, 1, 'ACTIVE'),
 (20, 'WORLDWIDE SALES', 'US', 'AMERICAS>US', 2, 10, 'ACTIVE'),
 (21, 'WORLDWIDE SALES', 'CANADA', 'AMERICAS>CANADA', 2, 10, 'ACTIVE'),
 (22, 'WORLDWIDE SALES', 'EUROPE WEST', 'EMEA>EUROPE WEST', 2, 11, 'ACTIVE'),
 (30, 'WORLDWIDE SALES', 'US COMMERCIAL', 'AMERICAS>US>US COMMERCIAL', 3, 20, 'ACTIVE'),
 (31, 'WORLDWIDE SALES', 'US ENTERPRISE', 'AMERICAS>US>US ENTERPRISE', 3, 20, 'ACTIVE'),
 (32, 'WORLDWIDE SALES', 'UK AND IRELAND', 'EMEA>EUROPE WEST>UK AND IRELAND', 3, 22, 'ACTIVE'),
 (40, 'WORLDWIDE SALES', 'COMMERCIAL EAST', 'AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST', 4, 30, 'ACTIVE'),
 (41, 'WORLDWIDE SALES', 'COMMERCIAL WEST', 'AMERICAS>US>US COMMERCIAL>COMMERCIAL WEST', 4, 30, 'ACTIVE'),
 (42, 'WORLDWIDE SALES', 'ENTERPRISE NORTHEAST', 'AMERICAS>US>US ENTERPRISE>ENTERPRISE NORTHEAST', 4, 31, 'ACTIVE'),
 (43, 'WORLDWIDE SALES', 'UK COMMERCIAL', 'EMEA>EUROPE WEST>UK AND IRELAND>UK COMMERCIAL', 4, 32, 'ACTIVE'),
 (50, 'WORLDWIDE SALES', 'NEW YORK OPS', 'AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST>NEW YORK OPS', 5, 40, 'ACTIVE'),
 (51, 'WORLDWIDE SALES', 'BOSTON OPS', 'AMERICAS>US>US COMMERCIAL>COMMERCIAL EAST>BOSTON OPS', 5, 40, 'ACTIVE'),
 (52, 'WORLDWIDE SALES', 'SEATTLE OPS', 'AMERICAS>US>US COMMERCIAL>COMMERCIAL WEST>SEATTLE OPS', 5, 41, 'INACTIVE'),
 (53, 'WORLDWIDE SALES', 'LONDON OPS', 'EMEA>EUROPE WEST>UK AND IRELAND>UK COMMERCIAL>LONDON OPS', 5, 43, 'ACTIVE'),
 (2, 'LEGACY SALES', 'LEGACY SALES', 'LEGACY SALES', 0, NULL, 'INACTIVE'),
 (60, 'LEGACY SALES', 'OLD AMERICAS', 'OLD AMERICAS', 1, 2, 'INACTIVE');
-- The rows of each sales-region search, under its proc id.
CREATE TABLE xxcss_ct_sales_rgn_results (proc_id NUMBER(18), node_id NUMBER(18), sales_region VARCHAR2(100), structure_node_name VARCHAR2(400));

-- The user directory (ids, names, companies, internal or external) and the users of a context.
CREATE TABLE xxcss_ct_user_directory (user_id VARCHAR2(100) PRIMARY KEY, user_name VARCHAR2(240), company_name VARCHAR2(240), user_type VARCHAR2(30));
INSERT INTO xxcss_ct_user_directory VALUES
 ('pilot1', 'Pat Pilot', 'Example Systems', 'INTERNAL'), ('admin1', 'Ada Admin', 'Example Systems', 'INTERNAL'),
 ('partner1', 'Paul Partner', 'Acme Networks', 'EXTERNAL'), ('jsmith', 'John Smith', 'Acme Networks', 'EXTERNAL'),
 ('jdoe', 'Jane Doe', 'Acme Networks', 'EXTERNAL'), ('mgarcia', 'Maria Garcia', 'Globex Systems', 'EXTERNAL'),
 ('tnguyen', 'Tuan Nguyen', 'Initech', 'EXTERNAL');
CREATE TABLE xxcss_ct_user_contexts (context VARCHAR2(100), context_value VARCHAR2(100), user_id VARCHAR2(100));
INSERT INTO xxcss_ct_user_contexts VALUES ('QUOTE', 'Q-1001', 'pilot1'), ('QUOTE', 'Q-1001', 'jsmith'), ('QUOTE', 'Q-1001', 'mgarcia');
-- The rows of each user search, under its proc id.
CREATE TABLE xxcss_ct_userid_results (proc_id NUMBER(18), user_id VARCHAR2(100), user_name VARCHAR2(240), company_name VARCHAR2(240));

-- Note types (enabled or not) and the notes of a context (a quote, a contract, ...).
CREATE TABLE xxcss_ct_note_types (note_type_code VARCHAR2(30) PRIMARY KEY, note_type_desc VARCHAR2(240), enabled_flag VARCHAR2(1));
INSERT INTO xxcss_ct_note_types VALUES
 ('GENERAL', 'General', 'Y'), ('PRICING', 'Pricing', 'Y'), ('RENEWAL', 'Renewal', 'Y'), ('LEGACY', 'Legacy', 'N');
CREATE SEQUENCE xxcss_ct_notes_seq START WITH 100;
CREATE TABLE xxcss_ct_notes (note_id NUMBER(18) PRIMARY KEY, appl_short_name VARCHAR2(30), note_context VARCHAR2(100), note_context_id VARCHAR2(100),
 note_type_code VARCHAR2(30), user_id VARCHAR2(100), user_role VARCHAR2(30), user_name VARCHAR2(240), company_name VARCHAR2(240),
 auth_level INTEGER, note_text VARCHAR2(4000), creation_date TIMESTAMP);
INSERT INTO xxcss_ct_notes VALUES
 (1, 'XXCSS_CT', 'QUOTE', 'Q-1001', 'PRICING', 'pilot1', 'INTERNAL', 'Pat Pilot', 'Example Systems', 4, 'Discount approved by finance', TIMESTAMP '2024-03-01 09:30:00'),
 (2, 'XXCSS_CT', 'QUOTE', 'Q-1001', 'GENERAL', 'partner1', 'EXTERNAL', 'Paul Partner', 'Acme Networks', 2, 'Customer asked for a call back', TIMESTAMP '2024-03-05 14:00:00'),
 (3, 'XXCSS_CT', 'QUOTE', 'Q-1001', 'RENEWAL', 'jsmith', 'EXTERNAL', 'John Smith', 'Acme Networks', 2, 'Renewal due in June', TIMESTAMP '2024-02-20 11:15:00'),
 (4, 'XXCSS_CT', 'CONTRACT', 'C-5001', 'GENERAL', 'admin1', 'INTERNAL', 'Ada Admin', 'Example Systems', 4, 'Contract moved to the new bill-to', TIMESTAMP '2024-01-10 08:00:00');
